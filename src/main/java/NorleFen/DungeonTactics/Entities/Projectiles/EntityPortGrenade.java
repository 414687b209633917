/*
 * A grenade that damages living entities near its blast and moves them to random nearby spots.
 * While field_72995_K is false, func_70071_h_ counts fuse down and calls func_70184_a once fuse is
 * spent, or on every call when dropped is set. func_70184_a zeroes the motion and splits the
 * grenade into five copies through dropBonus when cluster is set. Once fuse is zero or below, it
 * calls explode and then func_70106_y. explode plays a sound and, for each living entity within 4
 * blocks, deals damage that falls off with distance, then shifts the entity's position by Gaussian
 * amounts, with a second, smaller shift for players.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityPortGrenade extends EntityThrowable
{
	public boolean dropped = false, cluster = false;
	/**
	 * With the default 0, the grenade goes off on the first call to func_70071_h_, where fuse
	 * drops to -1.
	 */
	public int fuse = 0;
	public float explosionRadius = 1.5F;
	
	public EntityPortGrenade(World world)
	{
		super(world);
	}
	
	public EntityPortGrenade(World world, EntityLivingBase entityLiving)
    {
        super(world, entityLiving);
    }
	
	public EntityPortGrenade(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if (!this.func_130014_f_().field_72995_K)
        {
        	// Each call while dropped reaches func_70184_a, which resets motion and does nothing
        	// more until fuse is spent or cluster is set.
        	if (this.dropped)
        	{
        		this.func_70184_a(new RayTraceResult(this));
        	}
        	this.fuse--;
        	if (this.fuse <= 0)
        		this.func_70184_a(new RayTraceResult(this));
        }
    }
	
	public void dropBonus(World w)
	{
		for (int g = 0; g < 5; ++g)
        {
			// Cleared so this grenade splits only once; the copies also start with cluster false.
			this.cluster = false;
			EntityPortGrenade grenade = new EntityPortGrenade(w);
			grenade.fuse = this.fuse;
			// A spent fuse becomes 0..18 from two nextInt(10) draws; a positive fuse is copied as
			// is.
			if (this.fuse <= 0) grenade.fuse = w.field_73012_v.nextInt(10) + w.field_73012_v.nextInt(10);
			
			grenade.func_70634_a(this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v);
			grenade.func_70186_c(this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat(), 0.3F, 0.1F);
			
			w.func_72838_d(grenade);
        }
	}
	
	public void explode()
	{
		World world = this.func_130014_f_();
		
		if (world.field_72995_K == false)
		{
        	world.func_184133_a(null, this.func_180425_c(),SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            
            // The box grows 4 sideways and 2 up and down; the distanceSq check below trims it to a
            // radius of 4.
            AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
            List<EntityLivingBase> entitiesNear = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);
		
            if (!entitiesNear.isEmpty()) 
            {
            	// Unlike the cryo grenade there is no func_184603_cC filter here, so every living
            	// entity in the box is a candidate.
            	for (EntityLivingBase target : entitiesNear)
            	{
        			double distanceSq = this.func_70068_e(target);
                    
                    if (distanceSq < 16.0D)
                    {	
                        double falloff = 4.0D - Math.sqrt(distanceSq) / 4.0D;
                        int duration = (int)(falloff * 60.0D + 0.5D);
                        // Duration runs 180..240, and damage is (duration / 3) / 10 after integer
                        // division. For example, distanceSq 9 gives falloff 3.25, duration 195 and
                        // 65 / 10 = 6.5.
                        target.func_70097_a(DamageSource.func_76354_b(this, this.func_85052_h()), (duration / 3) / 10.0F);
                        // Each axis moves by a normal draw times 10, a spread with standard
                        // deviation 10 and no upper bound.
                        target.func_70107_b(target.field_70165_t + world.field_73012_v.nextGaussian() * 10, target.field_70163_u + world.field_73012_v.nextGaussian() * 10, target.field_70161_v + world.field_73012_v.nextGaussian() * 10);
                        
                        if (target instanceof EntityPlayer)
                        {
                        	target.func_70634_a(target.field_70165_t + world.field_73012_v.nextGaussian(), target.field_70163_u + world.field_73012_v.nextGaussian(), target.field_70161_v + world.field_73012_v.nextGaussian());
                            // After the player's extra shift by unscaled normal draws, a height of
                            // 1 or less is raised to exactly 3 while x and z are kept.
                            if (target.field_70163_u <= 1.0D)
                            	target.func_70634_a(target.field_70165_t, 3D, target.field_70161_v);
                        }

                    }
            	}
            }
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (this.func_130014_f_().field_72995_K)
		{
			this.func_70016_h(0, 0, 0);
		}
		// A grenade already gone this tick is not set off again by a later call.
		if (!this.func_130014_f_().field_72995_K && !this.field_70128_L)
		{
			// Motion is zeroed before the cluster and fuse checks, so every call that gets past
			// the checks above halts the grenade.
			this.field_70159_w = 0;
			this.field_70181_x = 0;
			this.field_70179_y = 0;
	
			if (this.cluster)
			{
				dropBonus(this.func_130014_f_());
				this.func_70106_y();
			}
			
			// A cluster grenade with a spent fuse splits and explodes in one call; with fuse left,
			// it only splits.
			if (fuse <= 0)
			{
				explode();
				this.func_70106_y();
			}
		}
	}
	
	@Override
	public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        
        // Keys match those read in func_70037_a; explosionRadius is not stored.
        tagCompound.func_74757_a("dropped", dropped);
        tagCompound.func_74757_a("cluster", cluster);
        tagCompound.func_74768_a("fuse", fuse);
    }
	
	@Override
    public void func_70037_a(NBTTagCompound tagCompund)
    {
        super.func_70037_a(tagCompund);
        
        dropped = tagCompund.func_74767_n("dropped");
        cluster = tagCompund.func_74767_n("cluster");
        fuse = tagCompund.func_74762_e("fuse");
    }
}
