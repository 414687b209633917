/*
 * A freezing grenade that can split into five copies before it goes off. While field_72995_K is
 * false, func_70071_h_ counts fuse down and calls func_70184_a once fuse is spent, or on every
 * call when dropped is set. func_70184_a zeroes the motion, spawns the copies through dropBonus
 * when cluster is set, and calls explode and then func_70106_y when fuse is zero or below. explode
 * plays a sound and then works on each living entity within 4 blocks. It deals damage and adds or
 * stacks MobEffects.field_76421_d and DTEffects.cryo, with a duration that shrinks with distance.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import NorleFen.DungeonTactics.Handlers.DTEffects;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityCryoGrenade extends EntityThrowable
{
	public boolean dropped = false, cluster = false;
	/**
	 * With the default 0, the first call to func_70071_h_ takes fuse to -1 and sets the grenade
	 * off at once.
	 */
	public int fuse = 0;
	public float explosionRadius = 1.5F;
	
	public EntityCryoGrenade(World world)
	{
		super(world);
	}
	
	public EntityCryoGrenade(World world, EntityLivingBase entityLiving)
    {
        super(world, entityLiving);
    }
	
	public EntityCryoGrenade(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if (!this.func_130014_f_().field_72995_K)
        {
        	// A dropped grenade reaches func_70184_a on every call. Unless cluster is set or fuse
        	// is spent, that call only resets its motion to zero.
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
			// Clearing cluster on this grenade keeps it from splitting again; the copies start
			// with cluster false as well.
			this.cluster = false;
			EntityCryoGrenade grenade = new EntityCryoGrenade(w);
			grenade.fuse = this.fuse;
			// A spent fuse is replaced by the sum of two draws from 0..9, so each copy waits 0 to
			// 18 calls, and 0 means it goes off on its first call. A positive fuse is copied
			// unchanged.
			if (this.fuse <= 0) grenade.fuse = w.field_73012_v.nextInt(10) + w.field_73012_v.nextInt(10);
			
			// Each copy starts half a block above this grenade. It is sent off with three random
			// components, each a difference of two floats in (-1, 1), plus the values 0.3 and 0.1.
			grenade.func_70634_a(this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v);
			grenade.func_70186_c(this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat()-this.field_70146_Z.nextFloat(), 0.3F, 0.1F);
			
			w.func_72838_d(grenade);
        }
	}
	
	public void explode()
	{
		World w = this.func_130014_f_();
		
		if (w.field_72995_K == false)
		{
        	w.func_184133_a(null, this.func_180425_c(),SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 4.0F, (1.0F + (w.field_73012_v.nextFloat() - w.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

            // The search box grows 4 sideways and 2 up and down. The 16 check then trims it.
            AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
            List<EntityLivingBase> entitiesNear = this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);

            if (!entitiesNear.isEmpty()) 
            {
            	for (EntityLivingBase target : entitiesNear)
            	{
            		// Entities for which func_184603_cC returns false are skipped entirely.
            		if (target.func_184603_cC())
            		{
            			double distanceSq = this.func_70068_e(target);
                        
                        if (distanceSq < 16.0D)
                        {	
                            // falloff runs from 4 at distanceSq 0 down to just above 3 near 16, so
                            // duration is 180..240. Damage (duration / 7) / 10 is then 2.5..3.4,
                            // e.g. 240 / 7 = 34 gives 3.4.
                            double falloff = 4.0D - Math.sqrt(distanceSq) / 4.0D;
                            int duration = (int)(falloff * 60.0D + 0.5D);
                            // Integer division comes first. At distanceSq 4 the falloff is 3.5 and
                            // the duration 210, so 210 / 7 = 30 gives damage 3.0.
                            target.func_70097_a(DamageSource.func_76354_b(this, this.func_85052_h()), (duration / 7) / 10.0F);
                            
                            // An existing effect is replaced with one amplifier higher and the new
                            // duration, so amplifier 1 becomes 2. A target without the effect gets
                            // amplifier 1.
                            if (target.func_70660_b(MobEffects.field_76421_d) != null)
                    		{
                    			int amplifier = target.func_70660_b(MobEffects.field_76421_d).func_76458_c();
                    			target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, duration, amplifier + 1));
                    		}
                    		else
                    			target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, duration, 1));
                    		
                    		// DTEffects.cryo stacks the same way as the effect above, with the
                    		// same duration.
                    		if (target.func_70660_b(DTEffects.cryo) != null)
                    		{
                    			int amplifier = target.func_70660_b(DTEffects.cryo).func_76458_c();
                    			target.func_70690_d(new PotionEffect(DTEffects.cryo, duration, amplifier + 1));
                    		}
                    		else
                    			target.func_70690_d(new PotionEffect(DTEffects.cryo, duration, 1));
                            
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
			this.field_70159_w = 0;
			this.field_70181_x = 0;
			this.field_70179_y = 0;
	
			// With fuse still positive the grenade only splits: the copies inherit that fuse, and
			// this one calls func_70106_y without exploding.
			if (this.cluster)
			{
				dropBonus(this.func_130014_f_());
				this.func_70106_y();
			}
			
			// A cluster grenade with a spent fuse both splits and explodes in the same call, and
			// its copies get fresh random fuses.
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
        
        // Keys match those read back in func_70037_a; explosionRadius is not stored.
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
