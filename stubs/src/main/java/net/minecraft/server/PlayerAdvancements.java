// Stand-in for Minecraft: one player's progress; an advancement is done once all its criteria are.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.Advancement;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> granted = new HashMap<>();

    /** Records the criterion; false where the advancement has no such criterion or it was already met. */
    public boolean m_135988_(Advancement advancement, String criterion) {
        return advancement.m_138325_().containsKey(criterion)
                && granted.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public boolean isDone(Advancement advancement) {
        return granted.getOrDefault(advancement, Set.of()).containsAll(advancement.m_138325_().keySet());
    }
}
