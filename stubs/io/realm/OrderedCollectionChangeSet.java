// Stand-in for io.realm.OrderedCollectionChangeSet (Realm Java): what changed in live results
// between two notifications, found by comparing object keys and row versions (moves show as a
// deletion and an insertion).
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderedCollectionChangeSet {
    public enum State { INITIAL, UPDATE, ERROR }

    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;
    private final State state;

    OrderedCollectionChangeSet(int[] deletions, int[] insertions, int[] changes, State state) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
        this.state = state;
    }

    static OrderedCollectionChangeSet initial() {
        return new OrderedCollectionChangeSet(new int[0], new int[0], new int[0], State.INITIAL);
    }

    /** The changes from the old keys and versions to the new ones; null when nothing changed. */
    static OrderedCollectionChangeSet compare(List<Long> oldKeys, long[] oldVersions, List<Long> newKeys,
            long[] newVersions) {
        Map<Long, Long> oldVersionOf = new HashMap<>();
        for (int i = 0; i < oldKeys.size(); i++) {
            oldVersionOf.put(oldKeys.get(i), oldVersions[i]);
        }
        Set<Long> kept = new HashSet<>(newKeys);
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < oldKeys.size(); i++) {
            if (!kept.contains(oldKeys.get(i))) {
                deletions.add(i);
            }
        }
        for (int i = 0; i < newKeys.size(); i++) {
            Long oldVersion = oldVersionOf.get(newKeys.get(i));
            if (oldVersion == null) {
                insertions.add(i);
            } else if (oldVersion != newVersions[i]) {
                changes.add(i);
            }
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty() && oldKeys.equals(newKeys)) {
            return null;
        }
        return new OrderedCollectionChangeSet(toArray(deletions), toArray(insertions), toArray(changes), State.UPDATE);
    }

    private static int[] toArray(List<Integer> list) {
        return list.stream().mapToInt(Integer::intValue).toArray();
    }

    private static Range[] ranges(int[] indexes) {
        List<Range> ranges = new ArrayList<>();
        for (int i = 0; i < indexes.length; ) {
            int j = i;
            while (j + 1 < indexes.length && indexes[j + 1] == indexes[j] + 1) {
                j++;
            }
            ranges.add(new Range(indexes[i], j - i + 1));
            i = j + 1;
        }
        return ranges.toArray(new Range[0]);
    }

    public int[] getDeletions() {
        return deletions;
    }

    public int[] getInsertions() {
        return insertions;
    }

    public int[] getChanges() {
        return changes;
    }

    public Range[] getDeletionRanges() {
        return ranges(deletions);
    }

    public Range[] getInsertionRanges() {
        return ranges(insertions);
    }

    public Range[] getChangeRanges() {
        return ranges(changes);
    }

    public State getState() {
        return state;
    }

    public Throwable getError() {
        return null;
    }

    /** A run of consecutive indexes. */
    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
