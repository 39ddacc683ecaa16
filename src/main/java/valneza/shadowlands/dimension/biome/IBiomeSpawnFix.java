package valneza.shadowlands.dimension.biome;

/**
 * For classes whose monster spawn list can be rebuilt when found empty.
 */
public interface IBiomeSpawnFix {

    // rebuild the monster spawn list
    public abstract void makeMonsterSpawnList();
}
