/*
 * A grenade whose blast is a single explosion with no per-entity effects. While field_72995_K is
 * false, func_70071_h_ counts fuse down and calls func_70184_a once fuse is spent, or on every
 * call when dropped is set. func_70184_a zeroes the motion and splits the grenade into five copies
 * through dropBonus when cluster is set. Once fuse is zero or below, it runs explode and then
 * func_70106_y. dropped, cluster and fuse go through the tag compound; explosionRadius does not.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityPyroGrenade extends EntityThrowable
{
	public boolean dropped = false, cluster = false;
	/**
	 * With the default 0, the grenade goes off on the first call to func_70071_h_.
	 */
	public int fuse = 0;
	/**
	 * Strength given to func_72885_a in explode. Because it is not stored, it is 1.5 again after
	 * func_70037_a.
	 */
	public float explosionRadius = 1.5F;
	
	public EntityPyroGrenade(World world)
	{
		super(world);
	}
	
	public EntityPyroGrenade(World world, EntityLivingBase entityLiving)
    {
        super(world, entityLiving);
    }
	
	public EntityPyroGrenade(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if (!this.func_130014_f_().field_72995_K)
        {
        	// A dropped grenade reaches func_70184_a on every call, which only resets its motion
        	// until fuse is spent or cluster is set.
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
			// Cleared here so the grenade splits only once; the copies also start with cluster
			// false.
			this.cluster = false;
			EntityPyroGrenade grenade = new EntityPyroGrenade(w);
			grenade.fuse = this.fuse;
			// Copies of a spent grenade get 0..18 from two nextInt(10) draws, so a copy with 0
			// goes off on its first call.
			if (this.fuse <= 0) grenade.fuse = w.field_73012_v.nextInt(10) + w.field_73012_v.nextInt(10);
			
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
			// Unlike the other explosions in this document, this call passes true as the
			// second-to-last argument.
			w.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionRadius, true, false);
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
	
			// With fuse still positive the grenade splits and calls func_70106_y without
			// exploding, and its copies carry that fuse.
			if (this.cluster)
			{
				dropBonus(this.func_130014_f_());
				this.func_70106_y();
			}
			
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
        
        // Keys match those read back in func_70037_a.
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
