/*
 * Builds a keyword trie whose nodes carry failure links and merged output lists, then scans text
 * once. The builder adds keywords and, on build, computes the failure links breadth-first. The
 * finished matcher reports each keyword ending at each position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Aho-Corasick keyword matcher: finds every occurrence of every keyword in one pass over a text.
 */
public class TrieMatcher {
    private final Node root = new Node();

    private static class Node {
        final Map<Character, Node> children = new HashMap<>();
        final List<String> outputs = new ArrayList<>();
        Node failure;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final TrieMatcher matcher = new TrieMatcher();

        public Builder addKeyword(String keyword) {
            // Null and empty keywords are skipped, so the root never carries an output.
            if (keyword != null && keyword.length() > 0) {
                matcher.add(keyword);
            }
            return this;
        }

        public Builder configure() {
            return this;
        }

        public TrieMatcher build() {
            matcher.buildFailureLinks();
            return matcher;
        }
    }

    private void add(String keyword) {
        Node node = root;
        for (int i = 0; i < keyword.length(); i++) {
            char c = keyword.charAt(i);
            Node next = node.children.get(c);
            if (next == null) {
                next = new Node();
                node.children.put(c, next);
            }
            node = next;
        }
        // A repeated keyword is stored once, so it yields one match per occurrence.
        if (!node.outputs.contains(keyword)) {
            node.outputs.add(keyword);
        }
    }

    /**
     * Breadth-first order ensures that a node's failure target, which is always shallower, already
     * has its merged outputs before they are copied down.
     */
    private void buildFailureLinks() {
        Queue<Node> queue = new LinkedList<>();
        root.failure = root;
        for (Node child : root.children.values()) {
            child.failure = root;
            queue.add(child);
        }
        while (!queue.isEmpty()) {
            Node node = queue.poll();
            for (Map.Entry<Character, Node> entry : node.children.entrySet()) {
                char c = entry.getKey();
                Node child = entry.getValue();
                Node fail = node.failure;
                while (fail != root && !fail.children.containsKey(c)) {
                    fail = fail.failure;
                }
                Node target = fail.children.get(c);
                // The check target != child covers depth-one nodes. For them, fail is the root and
                // root.children.get(c) is the child itself, which must fall back to the root
                // instead.
                child.failure = (target != null && target != child) ? target : root;
                // With keywords "he" and "she", node "she" fails to "he" and so also outputs "he".
                child.outputs.addAll(child.failure.outputs);
                queue.add(child);
            }
        }
    }

    /**
     * All occurrences of the keywords in text, in the order their ends are reached.
     */
    public Collection<SensitiveMatch> parseText(String text) {
        List<SensitiveMatch> matches = new ArrayList<>();
        if (text == null) {
            return matches;
        }
        Node node = root;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            while (node != root && !node.children.containsKey(c)) {
                node = node.failure;
            }
            Node next = node.children.get(c);
            node = next != null ? next : root;
            for (String keyword : node.outputs) {
                // Start and end are inclusive indices. For keywords "he" and "she" in "ushe", at
                // i=3 the node "she" yields (1, 3, "she") and then (2, 3, "he").
                matches.add(new SensitiveMatch(i - keyword.length() + 1, i, keyword));
            }
        }
        return matches;
    }
}
