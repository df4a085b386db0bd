// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return goals;
    }

    // Starts a goal that can be used and ticks it while it can go on.
    public void tick() {
        // Runs every usable goal together in insertion order, ignoring priority and flags.
        // Minecraft lets a higher-priority goal block others that share a flag.
        for (WrappedGoal wrapped : goals) {
            Goal goal = wrapped.getGoal();
            if (running.contains(goal) && !goal.canContinueToUse()) {
                running.remove(goal);
            } else if (!running.contains(goal) && goal.canUse()) {
                running.add(goal);
                goal.start();
            }
            if (running.contains(goal)) {
                goal.tick();
            }
        }
    }

    public record WrappedGoal(int getPriority, Goal getGoal) {
    }
}
