/*
 * Checks that components wired by direct injection form no cycle. buildGraph makes one node per
 * component and indexes it under a key for each interface it provides. It then links every
 * direct-injection dependency to all nodes under the matching key, recording the edge on both
 * ends. validateGraph peels off nodes that nothing depends on, detaching each from its
 * dependencies' dependent sets, and reports the remaining linked nodes in a
 * ComponentCycleException when fewer nodes are peeled than there are components. The peeling
 * shrinks the dependents sets, so a built graph is consumed by one validation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utilities for component graphs.
 */
public class ComponentGraph {

    /**
     * Validates the graph of components contained in {@code components}.
     */
    public static void validateGraph(List<ComponentDefinition<?>> components) {
        // Roots are nodes with no dependents; peeling one can free its dependencies to become
        // roots, as in a topological sort.
        Set<ComponentNode> graph = buildGraph(components);
        Set<ComponentNode> roots = ComponentGraph.findRoots(graph);
        int size = 0;
        while (!roots.isEmpty()) {
            ComponentNode component = roots.iterator().next();
            roots.remove(component);
            size++;
            // Only dependents sets shrink here, and a dependency becomes a root once its last
            // dependent is peeled. Example: A depends on B and B depends on C. A is the only root;
            // peeling A frees B, then B frees C, giving size 3.
            for (ComponentNode dep : component.getDependencies()) {
                dep.removeDependent(component);
                if (dep.hasNoDependents()) {
                    roots.add(dep);
                }
            }
        }
        // Nodes on a cycle never lose all their dependents, so they are never peeled and size
        // falls short. The report keeps nodes that still have both dependents and dependencies,
        // which can include nodes the cycle depends on, not only cycle members.
        if (size != components.size()) {
            List<ComponentDefinition<?>> cycle = new ArrayList<>();
            for (ComponentNode node : graph) {
                if (!node.hasNoDependents() && !node.hasNoDependencies()) {
                    cycle.add(node.getComponent());
                }
            }
            throw new ComponentCycleException(cycle);
        }
    }

    /**
     * Returns a new set, so validateGraph can remove from it without touching the graph set.
     */
    public static Set<ComponentNode> findRoots(Set<ComponentNode> graph) {
        Set<ComponentNode> roots = new HashSet<>();
        for (ComponentNode node : graph) {
            if (node.hasNoDependents()) {
                roots.add(node);
            }
        }
        return roots;
    }

    public static Set<ComponentNode> buildGraph(List<ComponentDefinition<?>> components) {
        // Building the graph is done in two steps:
        // - construct a node for each component
        // - add dependency edges between nodes, based on the injection dependencies for each component

        // Construct graph
        Map<DependencyKey, Set<ComponentNode>> componentNames = new HashMap<>(components.size());
        for (ComponentDefinition<?> component : components) {
            ComponentNode componentNode = new ComponentNode(component);
            for (Class<?> name : component.getProvidedInterfaces()) {
                // The key's flag is the negation of isValue, so value and non-value providers of
                // one interface sit under different keys.
                DependencyKey key = new DependencyKey(name, !component.isValue());
                if (!componentNames.containsKey(key)) {
                    componentNames.put(key, new HashSet<>());
                }
                Set<ComponentNode> existing = componentNames.get(key);
                // A second provider under the same key is rejected only when the key's flag is
                // false, meaning value components. Non-value components may share a key, and all
                // of them are kept.
                if (!existing.isEmpty() && !DependencyKey.isNonValue(key)) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", name));
                }
                existing.add(componentNode);
            }
        }

        // Construct dependencies between nodes
        for (Set<ComponentNode> currentNodes : componentNames.values()) {
            for (ComponentNode node : currentNodes) {
                for (ComponentDependency dep : node.getComponent().getDependencies()) {
                    // Only direct injections create edges, so other dependency kinds take no part
                    // in cycle detection.
                    if (!dep.isDirectInjection()) {
                        continue;
                    }
                    // The dependency's isSet picks which key to match, and the node links to every
                    // provider under that interface and flag. A node providing several interfaces
                    // is visited once per key, and the sets absorb the repeated edges.
                    Set<ComponentNode> provider = componentNames.get(new DependencyKey(dep.getInterface(), dep.isSet()));
                    if (provider == null) {
                        // Dependencies outside the current graph are skipped.
                        continue;
                    }
                    for (ComponentNode providerNode : provider) {
                        node.addDependency(providerNode);
                        providerNode.addDependent(node);
                    }
                }
            }
        }

        // A node registered under several keys is the same object, and ComponentNode keeps
        // identity equality, so the union holds each node once.
        Set<ComponentNode> nodes = new HashSet<>();
        for (Set<ComponentNode> componentNodes : componentNames.values()) {
            nodes.addAll(componentNodes);
        }
        return nodes;
    }

    /**
     * A possible node in a component graph.
     */
    public static class ComponentNode {
        public final ComponentDefinition<?> component;
        public final Set<ComponentNode> dependencies = new HashSet<>();
        public final Set<ComponentNode> dependents = new HashSet<>();

        public ComponentNode(ComponentDefinition<?> component) {
            this.component = component;
        }

        public void addDependency(ComponentNode node) {
            this.dependencies.add(node);
        }

        public void addDependent(ComponentNode node) {
            this.dependents.add(node);
        }

        public ComponentDefinition<?> getComponent() {
            return this.component;
        }

        public Set<ComponentNode> getDependencies() {
            return this.dependencies;
        }

        public boolean hasNoDependencies() {
            return this.dependencies.isEmpty();
        }

        public boolean hasNoDependents() {
            return this.dependents.isEmpty();
        }

        public void removeDependent(ComponentNode node) {
            this.dependents.remove(node);
        }
    }

    /**
     * To fully track how components interact, we key on not just the name of what
     * the component provides, but also on whether or not that component is a value.
     */
    public static class DependencyKey {
        public final Class<?> name;
        public final boolean isSet;

        public DependencyKey(Class<?> name, boolean isSet) {
            this.name = name;
            this.isSet = isSet;
        }

        public static boolean isNonValue(DependencyKey value) {
            return value.isSet;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DependencyKey
                    && ((DependencyKey)o).name.equals(this.name)
                    && ((DependencyKey)o).isSet == this.isSet;
        }

        @Override
        public int hashCode() {
            // Hashes only the two fields that equals compares, so equal keys hash alike.
            return (name.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.isSet).hashCode();
        }
    }
}
