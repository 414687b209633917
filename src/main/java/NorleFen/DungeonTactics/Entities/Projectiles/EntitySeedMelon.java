/*
 * Seed projectile driven by three public upgrade fields: while flying it leaves crit or flame
 * particles, and on impact it bursts into particles, damages the struck entity, may set it on fire
 * and push it, then removes itself. Damage, fire and removal happen only when the world's
 * field_72995_K is false; the burst and the knockback do not check it. The fields are saved and
 * loaded under matching NBT keys.
 */
package NorleFen.DungeonTactics.Entities.Projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Thrown seed whose upgrades are carried in three public fields: fire adds flame trail
 * and ignition, damage raises hit damage, knockbackStrength pushes the target.
 */
public class EntitySeedMelon extends EntityThrowable{

	public boolean fire = false;
	/**
	 * Enters the hit as damage / 2 with integer division, so 1 adds nothing and 3 adds 1.
	 */
	public int damage = 0;
	public int knockbackStrength = 0;

	public EntitySeedMelon(World world) {
		super(world);
	}

	public EntitySeedMelon(World world, EntityLivingBase entityLiving) {
		super(world, entityLiving);
	}
	
	/**
	 * Trail particles for damage and fire upgrades.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (damage > 0)
		{
			func_130014_f_().func_175688_a(EnumParticleTypes.CRIT, field_70165_t, field_70163_u + 0.1F, field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		
		if (fire) {
			func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + 0.1F, field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}
	
	/**
	 * Damages, ignites and knocks back the hit entity, then removes the seed.
	 */
	@Override
	protected void func_70184_a(RayTraceResult movingObjectPosition) {
		World world = this.func_130014_f_();
		// this is just fancy poof for when it breaks
		for (int i = 0; i < 8; i++) {
			// Spawns before any check, so the burst shows on every impact whether or not an entity
			// was struck.
			world.func_175688_a(EnumParticleTypes.CRIT, field_70165_t, field_70163_u + 0.3f, field_70161_v, 0D, 0D, 0D, new int[0]);
		}
		if (movingObjectPosition.field_72308_g != null)
		{
			if (!world.field_72995_K) {
				float damageAmount = 0f;
				// Damages entity
				if (movingObjectPosition.field_72308_g instanceof EntityLivingBase) {
					// nextInt(1) returns 0, so with damage 4 and a float of 0.5 the amount is 1 +
					// 0 + 0.5 + 2 = 3.5.
					damageAmount = 1 + world.field_73012_v.nextInt(1) + world.field_73012_v.nextFloat() + damage / 2;
				}

				movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damageAmount);
				if (fire) {
					// Truncating and subtracting damage / 2 drops the bonus again: 3.5 with damage
					// 4 gives 3 - 2 = 1.
					movingObjectPosition.field_72308_g.func_70015_d((int)damageAmount - (damage / 2));
				}
			}
			
			if (knockbackStrength > 0)
             {
                 float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

                 // Guards the division below; strength 2 scales each horizontal component over
                 // horizontalSpeed by 1.2.
                 if (horizontalSpeed > 0.0F)
                 {
                     movingObjectPosition.field_72308_g.func_70024_g(this.field_70159_w * this.knockbackStrength * 0.6F / horizontalSpeed, 0.1D, this.field_70179_y * this.knockbackStrength * 0.6F / horizontalSpeed);
                 }
             }
		}
		
		if (!world.field_72995_K) {
			// remove entity on impact
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tagCompound)
    {
		super.func_70014_b(tagCompound);
        // These keys must match the ones read back in func_70037_a, or the value is lost on load.
        tagCompound.func_74757_a("fire", this.fire);
        tagCompound.func_74768_a("damage", this.damage);
        tagCompound.func_74768_a("knockbackStrength", this.knockbackStrength);
    }

    @Override
    public void func_70037_a(NBTTagCompound tagCompund)
    {
    	super.func_70037_a(tagCompund);
        this.fire = tagCompund.func_74767_n("fire");
        this.damage = tagCompund.func_74762_e("damage");
        this.knockbackStrength = tagCompund.func_74762_e("knockbackStrength");
    }
}
