/*
 * A hostile boss mob that wanders, fights players in melee and runs KidnappingGoal, with GeckoLib
 * animations and a red boss bar. On the server, tick sets the bar to the current health fraction,
 * and each player is added to the bar when they start tracking Klaus and removed when they stop.
 * KidnappingGoal calls triggerKidnappingAnimation when it starts and stopKidnappingAnimation when
 * it ends, and these set and clear the isKidnapping flag. Both animation controllers read that
 * flag: the main one picks kidnapping, running, walking or idle clips from it and from horizontal
 * speed, and the second plays a one-shot triggerable clip.
 */
package net.Quabevex.klaus.entity.custom;

import net.Quabevex.klaus.entity.ai.KidnappingGoal;
import net.Quabevex.klaus.sound.XmasSounds;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

public class KLAUSentity extends Monster implements GeoEntity {
    /**
     * Backs isSprinting. In the shown code it is only written through setSprinting, which
     * predicate calls with true once horizontal speed passes the run threshold.
     */
    private boolean isSprinting = false;
    /**
     * Holds GeckoLib's per-entity animation state, which is returned by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * The title is a translation key and the bar fills continuously. tick sets its progress, and
     * the tracking callbacks decide who sees it.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.translatable("net.sample_author.klaus.bossEvent"),
            BossEvent.BossBarColor.RED,
            BossEvent.BossBarOverlay.PROGRESS
    );

    /**
     * True from triggerKidnappingAnimation until stopKidnappingAnimation. While it is set,
     * predicate holds the kidnapping clip instead of the movement clips, and
     * playKidnappingAnimation keeps its controller running.
     */
    private boolean isKidnapping = false; // Indique si Klaus effectue une action de kidnapping
    /**
     * Its triggerable clip is the one triggerKidnappingAnimation starts. A transition time of 0
     * switches clips instantly.
     */
    private final AnimationController<KLAUSentity> kidnappingController = new AnimationController<>(this, "kidnappingController", 0, this::playKidnappingAnimation)
            .triggerableAnim("kidnapping", RawAnimation.begin().then("kidnapping.klaus.oneshot", Animation.LoopType.PLAY_ONCE));


    /**
     * Matches the factory shape that XmasEntities passes to EntityType.Builder as
     * KLAUSentity::new.
     */
    public KLAUSentity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);

    }




    /**
     * Starts from the default mob attributes and overrides them. The base speed of 0.25 is the
     * same value setSprinting(false) restores, and a follow range of 1000 lets the targeting goals
     * track players far away.
     */
    public static AttributeSupplier createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 250.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.ATTACK_DAMAGE, 10D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 10D)
                .add(Attributes.FOLLOW_RANGE, 1000.0D)
                .build();
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // nextInt(4) returns 0 to 3, so each ambient sound has an equal chance; for example, 2
        // picks KLAUS_AMBIENT_3.
        int choice = this.getRandom().nextInt(4); // Choix entre 4 sons

        SoundEvent soundEvent;
        switch (choice) {
            case 0 -> soundEvent = XmasSounds.KLAUS_AMBIENT_1.get();
            case 1 -> soundEvent = XmasSounds.KLAUS_AMBIENT_2.get();
            case 2 -> soundEvent = XmasSounds.KLAUS_AMBIENT_3.get();
            case 3 -> soundEvent = XmasSounds.KLAUS_AMBIENT_4.get();
            default -> soundEvent = XmasSounds.KLAUS_AMBIENT_2.get();
        }

        return soundEvent;
    }


    @Override
    protected SoundEvent getHurtSound(DamageSource damageSourceIn) {
        // nextInt(3) returns 0 to 2, so each of the three hurt sounds is equally likely.
        int choice = this.getRandom().nextInt(3); // Choix entre 3 sons

        SoundEvent soundEvent;
        switch (choice) {
            case 0 -> soundEvent = XmasSounds.KLAUS_HURT1.get();
            case 1 -> soundEvent = XmasSounds.KLAUS_HURT2.get();
            case 2 -> soundEvent = XmasSounds.KLAUS_HURT3.get();
            default -> soundEvent = XmasSounds.KLAUS_HURT1.get();
        }

        return soundEvent;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return XmasSounds.KLAUS_DEATH.get();
    }

    @Override
    protected float getSoundVolume() {
        return 1;
    }

    @Override
    public void tick() {
        super.tick();

        // The boss bar is only updated on the server. Health divided by max health gives a value
        // from 0 to 1; for example, 125 / 250 = 0.5 shows a half-full bar.
        if (!this.level().isClientSide()) {
            // Calculer la progression de la vie
            bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
        }

    }

    @Override
    protected void registerGoals() {
        // Ajout des objectifs de l'AI pour l'entité

        // Flotter pour éviter de couler dans l'eau
        this.goalSelector.addGoal(1, new FloatGoal(this));

        // Lower numbers have higher priority. Because KidnappingGoal and MeleeAttackGoal both
        // claim MOVE and LOOK, kidnapping at 2 takes over from melee at 3. The 5 is only the
        // radius for finding the nearest player; the goal starts only when that player is within 3
        // blocks and facing away.
        this.goalSelector.addGoal(2, new KidnappingGoal(this, 5)); // Proximité de 5 blocs

        // Attaque au corps-à-corps
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.2D, false));

        // Déplacement aléatoire type "wander"
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        // Regarder les joueurs lorsqu'à proximité
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));

        // Regarder autour de temps en temps
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));


        // Attaque réactive : Klaus cible celui qui l'attaque
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));

        // Cibler le joueur le plus proche
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }




    /**
     * Both controllers use a transition time of 0. kidnappingController must be registered here
     * for triggerAnim("kidnappingController", ...) to find it by name.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(kidnappingController); // Ajouter le contrôleur d'animation de kidnapping

    }


    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Checks run in order: the kidnapping flag first, then speed above 0.10 (run), above 0.02
     * (walk), and otherwise idle. For example, a horizontal movement of 0.05 per tick plays the
     * walking loop.
     */
    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> tAnimationState) {
        double speed = this.getDeltaMovement().horizontalDistance(); // Récupère la vitesse horizontale
        double walkThreshold = 0.02; // Seuil pour marcher
        double runThreshold = 0.10;  // Seuil pour courir

        // Vérifie si Klaus est dans une action de kidnapping avec priorité
        if (isKidnapping) {
            tAnimationState.getController().setAnimation(RawAnimation.begin().then("kidnapping.klaus.oneshot", Animation.LoopType.PLAY_ONCE));
            return PlayState.CONTINUE;
        }

        // Détermine si l'entité court
        if (speed > runThreshold) {
            // Also raises the base movement speed to 1.5 through setSprinting.
            this.setSprinting(true);
            tAnimationState.getController().setAnimation(RawAnimation.begin().then("running.klaus.cycle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }

        // Détermine si l'entité marche
        if (speed > walkThreshold) {
            tAnimationState.getController().setAnimation(RawAnimation.begin().then("walking.klaus.cycle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }

        // Sinon, Klaus est immobile
        tAnimationState.getController().setAnimation(RawAnimation.begin().then("idle.klaus.cycle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    /**
     * Returns STOP while not kidnapping, so this controller stays silent outside kidnaps.
     * Otherwise it keeps the one-shot clip set.
     */
    private <T extends GeoAnimatable> PlayState playKidnappingAnimation(AnimationState<T> tAnimationState) {
        if (!isKidnapping) {
            return PlayState.STOP;
        }
        tAnimationState.getController().setAnimation(RawAnimation.begin().then("kidnapping.klaus.oneshot", Animation.LoopType.PLAY_ONCE));
        return PlayState.CONTINUE;
    }

    /**
     * Called on the server: triggerAnim plays the clip on each client that sees Klaus.
     */
    public void triggerKidnappingAnimation() {
        // The flag is set before the trigger, so both predicates see the kidnap on their next
        // evaluation.
        this.isKidnapping = true;
        triggerAnim("kidnappingController", "kidnapping"); // Réinitialise l'animation si elle est déjà active
    }

    /**
     * Only clears the flag. On the next evaluation, predicate falls back to the movement clips and
     * playKidnappingAnimation returns STOP.
     */
    public void stopKidnappingAnimation() {
        this.isKidnapping = false;
        System.out.println("Animation de kidnapping terminée !");
    }


    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        this.bossEvent.addPlayer(player); // Affiche la barre de boss au joueur
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player); // Retire la barre de boss lorsque le joueur s'éloigne
    }

    public boolean isSprinting() {
        return isSprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.isSprinting = sprinting;
        // Switches base MOVEMENT_SPEED between 1.5 and 0.25. Passing false restores the value from
        // createAttributes.
        getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(sprinting ? 1.5D : 0.25D);
    }


}
