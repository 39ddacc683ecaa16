/*
 * Lets an item name the golem armor tier it gives, which EnumGolemArmor reads when classifying
 * stacks.
 */
package valneza.shadowlands.entity.tileentity;

public interface IGolemArmor
{
    EnumGolemArmor getGolemArmor();
}
