/*
 * A thrown bomb that goes off when it hits something or when its fuse runs out. func_70071_h_ runs
 * the parent's logic and trails smoke while damage is above zero. While field_72995_K is false, it
 * also counts fuse down by one per call and hands func_70184_a a result naming the bomb itself
 * once fuse reaches zero. func_70184_a damages a living target and can set it on fire, blows up a
 * creeper in its place, makes a small explosion and then calls func_70106_y. fire, damage,
 * knockbackStrength and fuse are written to and read from the tag compound under matching keys.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityCherryBomb extends EntityThrowable{
	/**
	 * When true, a living target is also passed to func_70015_d after it is damaged.
	 */
	public boolean fire = false;
	/**
	 * damage adds damage / 2, rounded down, to each hit on a living target; knockbackStrength
	 * scales the push given to whatever the result names.
	 */
	public int damage = 0, knockbackStrength = 0;
	public int fuse = 20;			// 1 second
	/**
	 * Strength passed to the splash explosion. It is not written to the tag compound, so a bomb
	 * read back by func_70037_a keeps 0.1.
	 */
	public float explosionRadius = 0.1F;
	
	public EntityCherryBomb(World world)
	{
		super(world);
	}
	
	public EntityCherryBomb(World world, EntityLivingBase entityLiving)
    {
        super(world, entityLiving);
    }
	
	public EntityCherryBomb(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
        
        if (this.damage > 0)
            this.func_130014_f_().func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u + 0.1F, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        
        if (!this.func_130014_f_().field_72995_K)
        {
        	fuse--;
        	// With the default 20 this fires on the twentieth call. The result names the bomb
        	// itself, so func_70184_a takes its entity branch: the living-target block is skipped
        	// and only the splash explosion at the bomb's position is made.
        	if (fuse <= 0)
        		func_70184_a(new RayTraceResult(this));
        }
    }

	protected void func_70184_a(RayTraceResult result)
    {
		World w = this.func_130014_f_();
		
        if (result.field_72308_g != null)
        {
        	if (!w.field_72995_K)
            {					
        		if (result.field_72308_g instanceof EntityLivingBase)
        		{
        			float dmg = 0;
        			if (result.field_72308_g instanceof EntityLivingBase)
        				dmg = 1 + w.field_73012_v.nextInt(1) + w.field_73012_v.nextFloat() + this.damage / 2;
        			
	            	result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), dmg);
	            	if (this.fire == true)
	            		result.field_72308_g.func_70015_d((int)dmg - damage/2);
	            	if(result.field_72308_g instanceof EntityCreeper)
	                {
	                	EntityCreeper creeper = (EntityCreeper) result.field_72308_g;
	                	boolean mobGriefing = this.func_130014_f_().func_82736_K().func_82766_b("mobGriefing");
	                	// A creeper for which func_70830_n returns true gets power 2, so the blast
	                	// strength is 6 instead of 3. The mobGriefing game rule is passed as the
	                	// last argument.
	                	float explosionPower = creeper.func_70830_n()?2.0F:1.0F;
	                	creeper.func_130014_f_().func_72885_a(creeper, creeper.field_70165_t, creeper.field_70163_u, creeper.field_70161_v, 3.0F * explosionPower, false, mobGriefing);
	                	// func_70106_y is then called on the creeper, as it is on the bomb at the
	                	// end of this method.
	                	creeper.func_70106_y();
	                }
        		}
        		// splash damage entity collision
        		w.func_72885_a(result.field_72308_g, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius, false, false);
    		 }
            
        		
            // This runs whatever field_72995_K is. The push is knockbackStrength * 0.6 along the
            // horizontal travel direction plus 0.1 upward, so strength 2 gives 1.2. The speed
            // check avoids dividing by zero when there is no horizontal motion.
            if (this.knockbackStrength > 0)
            {
                float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                if (horizontalSpeed > 0.0F)
                    result.field_72308_g.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6F / horizontalSpeed, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6F / horizontalSpeed);
            }
        }
        else
        {
        	// A result with no entity still makes the splash explosion, with the bomb itself
        	// passed as the first argument.
        	if (!w.field_72995_K)
        		w.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius, false, false);
        }

        if (!w.field_72995_K)
        {
            // Runs after every branch above, whether or not an entity was hit, and only when
            // field_72995_K is false.
            this.func_70106_y();
        }
    }
	
	@Override
	public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        
        // Keys here must match those read in func_70037_a; explosionRadius is left out.
        tagCompound.func_74757_a("fire", fire);
        tagCompound.func_74768_a("damage", damage);
        tagCompound.func_74768_a("knockbackStrength", knockbackStrength);
        tagCompound.func_74768_a("fuse", fuse);
    }
	
	@Override
    public void func_70037_a(NBTTagCompound tagCompund)
    {
        super.func_70037_a(tagCompund);
        
        fire = tagCompund.func_74767_n("fire");
        damage = tagCompund.func_74762_e("damage");
        knockbackStrength = tagCompund.func_74762_e("knockbackStrength");
        fuse = tagCompund.func_74762_e("fuse");
    }
}
