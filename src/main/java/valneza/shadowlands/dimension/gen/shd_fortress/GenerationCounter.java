/*
 * Random-driven part counter for fortress generation: each added part calls increaseCount, which
 * may set a stop flag that stays set, and once stopped doExtraBridge always returns false.
 */
package valneza.shadowlands.dimension.gen.shd_fortress;

import java.util.Random;

/**
 * Result from generation, to count and read the generation process
 */
public class GenerationCounter 
{
    private Random random;    
    private boolean stop;
    private int count;
    
    public GenerationCounter(Random random)
    {
    	this.random = random;

    	stop = false;
    }
    
	public boolean doExtraBridge()
	{
		if(stop)
		{
			return false;
		}

		// Before stopping, two in three calls return true.
		return this.random.nextInt(3) != 0;
	}

	public void increaseCount()
	{
		// The roll is 0 to 21 plus the parts counted so far. The earliest stop is while count is
		// 10 (21 + 10 = 31), and a stop is certain once count reaches 31.
		int chance = this.random.nextInt(22);

		chance += this.count;

		if(chance > 30)
		{
			stop = true;
		}

		count++;
	}
	
	public int getCount()
	{
		return this.count;
	}

    public boolean isStopped()
	{
		return stop;
	}

	@Override
    public String toString()
    {	
        return "Finished, parts created: " + this.count;
    }
}
