/*
 * A thrown piece of flint that hurts what it strikes and may leave an item behind. func_70071_h_
 * adds a crit particle while damage is above zero and a flame particle while fire is set.
 * func_70184_a shows eight crit particles, damages the entity in the result and can set it on
 * fire, and applies knockback. When field_72995_K is false, it may also spawn an item before
 * calling func_70106_y. fire, infinite, damage and knockbackStrength are kept in the tag compound.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityFlint extends EntityThrowable{
	public boolean fire = false;
	/**
	 * When true, no item is spawned on impact.
	 */
	public boolean infinite = false;
	public int damage = 0, knockbackStrength = 0;
	
	public EntityFlint(World world)
	{
		super(world);
	}
	
	public EntityFlint(World world, EntityLivingBase entityLiving)
    {
        super(world, entityLiving);
    }
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if (this.damage > 0)
            this.func_130014_f_().func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u + 0.1F, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        if (this.fire == true)
        {
        	this.func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u + 0.1F, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }

	protected void func_70184_a(RayTraceResult result)
    {
		World w = this.func_130014_f_();
		// These particle calls run on every impact, with or without an entity, whatever
		// field_72995_K is.
		for (int g = 0; g < 8; ++g)
        {
            w.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u + 0.3F, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        
        if (result.field_72308_g != null)
        {
        	if (!w.field_72995_K)
            {        		
            	float dmg = 0;
            	if (result.field_72308_g instanceof EntityLivingBase)
            		dmg = 1 + (w.field_73012_v.nextInt(2) + w.field_73012_v.nextFloat() + this.damage / 2);
            	
	            result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), dmg);
	            
	            if (this.fire == true)
	            	result.field_72308_g.func_70015_d((int)dmg - damage/2);
        	}
            
        		
            // This runs whatever field_72995_K is. Strength 1 pushes 0.6 along the horizontal
            // travel direction and 0.1 up. The speed check avoids a zero divide.
            if (this.knockbackStrength > 0)
            {
                float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                if (horizontalSpeed > 0.0F)
                    result.field_72308_g.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6F / horizontalSpeed, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6F / horizontalSpeed);
            }
        }

        if (!w.field_72995_K)
        {
        	if (!this.infinite)
        	{
				// Two of the three values from nextInt(3), 0 and 1, spawn the item, a two-in-three
				// chance.
				if (this.field_70146_Z.nextInt(3) < 2)
				{
					EntityItem flint = new EntityItem(w, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Items.field_151145_ak));
					w.func_72838_d(flint);
				}
	            
        	}

            // Runs after the item drop, whether or not an entity was hit.
            this.func_70106_y();
        }
    }
	
	@Override
	public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        
        // Keys match those read in func_70037_a.
        tagCompound.func_74757_a("fire", fire);
        tagCompound.func_74757_a("infinite", infinite);
        tagCompound.func_74768_a("damage", damage);
        tagCompound.func_74768_a("knockbackStrength", knockbackStrength);
    }
	
	@Override
    public void func_70037_a(NBTTagCompound tagCompund)
    {
        super.func_70037_a(tagCompund);
        
        fire = tagCompund.func_74767_n("fire");
        infinite = tagCompund.func_74767_n("infinite");
        damage = tagCompund.func_74762_e("damage");
        knockbackStrength = tagCompund.func_74762_e("knockbackStrength");
    }
}
