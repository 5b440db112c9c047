/*
 * Walks an architecture AST and hands each node of interest, usually with its resolved symbol
 * table entry, to every transformator registered for that node type. A stack of component entries
 * tracks the innermost enclosing component, which each transformator receives as context.
 * configure must run before the walk, and the walk must begin at a compilation unit, because that
 * visit creates the stack the other visits use. Ambiguous lookups are logged at info level and
 * skip the transformators for that node.
 */
package mc.umlp.arcd.ets.transform;

import com.google.common.collect.Sets;

import interfaces2.resolvers.AmbigousException;

import java.util.Set;
import java.util.Stack;

import mc.DSLRoot;
import mc.MCG;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcParameterList;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd.ets.entries.AComponentImplementationEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;
import mc.umlp.arcd.ets.transform.transformators.ICompilationUnitTransformator;
import mc.umlp.arcd.ets.transform.transformators.IComponentHeadTransformator;
import mc.umlp.arcd.ets.transform.transformators.IComponentImplementationTransformation;
import mc.umlp.arcd.ets.transform.transformators.IComponentTransformator;
import mc.umlp.arcd.ets.transform.transformators.IConnectorTransformator;
import mc.umlp.arcd.ets.transform.transformators.IParameterListTransformator;
import mc.umlp.arcd.ets.transform.transformators.IPortTransformator;
import mc.umlp.arcd.ets.transform.transformators.ISubComponentTransformator;
import mc.umlp.arcd.ets.transform.transformators.ITransformator;
import mc.umlp.arcd.ets.transform.transformators.ITypeParametersTransformator;

public class TransformationVisitor<T extends DSLRoot<?>> extends VisitorWithSymtab<T> {

	/**
	 * Hash sets keep one copy of a transformator added twice, and the order in which a set's
	 * transformators run is unspecified, whatever the order of the configuration's list.
	 */
	private final Set<IComponentHeadTransformator> componentHeadTransformators = Sets.newHashSet();
	private final Set<IConnectorTransformator> connectorTransformators = Sets.newHashSet();
	private final Set<IParameterListTransformator> parameterListTransformators = Sets.newHashSet();
	private final Set<IPortTransformator> portTransformators = Sets.newHashSet();
	private final Set<ISubComponentTransformator> referenceTransformators = Sets.newHashSet();
	private final Set<ITypeParametersTransformator> typeParametersTransformators = Sets.newHashSet();
	private final Set<IComponentTransformator> componentTransformators = Sets.newHashSet();
	private final Set<ICompilationUnitTransformator> compilationUnitTransformators = Sets.newHashSet();
	private final Set<IComponentImplementationTransformation> implementationTransformations = Sets.newHashSet();
	
	//die komponenten, in denen sich der visitor gerade befindet
	protected Stack<ComponentEntry> componentStack;
	
	/**
	 * The component stack stays null here; it is created when a compilation unit is visited.
	 */
	public TransformationVisitor(T dslroot) {
		super(dslroot);
	}
	
	public void configure(ITrafoConfiguration cfg) {
		// The checks are independent rather than else-if, so a transformator implementing several
		// interfaces joins every matching set; calling configure again adds to the sets already
		// filled.
		for (ITransformator trafo : cfg.getTrafos()) {
			
			if (trafo instanceof IComponentHeadTransformator) {
				componentHeadTransformators.add((IComponentHeadTransformator) trafo);
			}
			if (trafo instanceof IConnectorTransformator) {
				connectorTransformators.add((IConnectorTransformator) trafo);
			}
			if (trafo instanceof IParameterListTransformator) {
				parameterListTransformators.add((IParameterListTransformator) trafo);
			}
			if (trafo instanceof IPortTransformator) {
				portTransformators.add((IPortTransformator) trafo);
			}
			if (trafo instanceof ISubComponentTransformator) {
				referenceTransformators.add((ISubComponentTransformator) trafo);
			}
			if (trafo instanceof ITypeParametersTransformator) {
				typeParametersTransformators.add((ITypeParametersTransformator) trafo);
			}
			if (trafo instanceof IComponentTransformator) {
				componentTransformators.add((IComponentTransformator) trafo);
			}
			if (trafo instanceof ICompilationUnitTransformator) {
				compilationUnitTransformators.add((ICompilationUnitTransformator) trafo);
			}
			if (trafo instanceof IComponentImplementationTransformation) {
				implementationTransformations.add((IComponentImplementationTransformation) trafo);
			}
			
		}
	}

	public void visit(ASTMCCompilationUnit node) {
		// A fresh stack per compilation unit keeps entries of an earlier unit from reaching this
		// one.
		componentStack = new Stack<>();
		for (ICompilationUnitTransformator transformator : compilationUnitTransformators) {
			transformator.transformAtStart(node);
		}
	}
	
	public void endVisit(ASTMCCompilationUnit node) {
		// Resetting after the children discards anything left on the stack by this unit.
		componentStack = new Stack<>();
		for (ICompilationUnitTransformator transformator : compilationUnitTransformators) {
			transformator.transformAtEnd(node);
		}
	}
	
	public void visit(ASTArcComponent node) {
		ComponentEntry entry;
		try {
			// If resolution is ambiguous, null is pushed and no component transformator runs at the
			// start. A null result is pushed as well.
			entry = (ComponentEntry) getSymtab().tryToResolve(
					node.getName(),
					"ArcdComponent",
					getNameSpaceFor(node)
			);
			componentStack.push(entry);
			
			// peek returns the entry just pushed, which may be null.
			for (IComponentTransformator transformator : componentTransformators) {
				transformator.transformAtStart(
						node,
						componentStack.peek());
			}
			
			
		} catch (AmbigousException e) {
			// endVisit pops for every component, so the stack must get an element here as well
			componentStack.push(null);
			MCG.getLogger().info(e.getMessage());
		}
	}
	
	public void endVisit(ASTArcComponent node) {
		// The guard keeps an endVisit without a matching visit from failing. After an ambiguous
		// lookup the null pushed by visit is on top, so the end transformators run with null
		// although the start ones were skipped.
		if (!componentStack.isEmpty()) {
			for (IComponentTransformator transformator : componentTransformators) {
				transformator.transformAtEnd(
						node,
						componentStack.peek());
			}
			// Popping restores the enclosing component: inside B nested in A the stack is [A, B],
			// and after B's endVisit it is back to [A], so later siblings of B see A.
			componentStack.pop();
		}
	}
	
	public void visit(ASTArcComponentHead node) {
		for (IComponentHeadTransformator transformator : componentHeadTransformators) {
			// Here and in the two visits below, the node must lie inside a component, since peek
			// on an empty stack throws EmptyStackException.
			transformator.transform(node, componentStack.peek());
		}
	}
	
	public void visit(ASTTypeParameters node) {
		for (ITypeParametersTransformator transformator : typeParametersTransformators) {
			transformator.transform(node, componentStack.peek());
		}
	}
	
	public void visit(ASTArcParameterList node) {
		for (IParameterListTransformator transformator : parameterListTransformators) {
			transformator.transform(node, componentStack.peek());
		}
	}
	
	public void visit(ASTArcPort node) {
		// The port is looked up in the namespace found from its main parent rather than from the
		// port node itself.
		final String nodeName = node.printName();
		PortEntry entry;
		try {
			entry = (PortEntry) getSymtab().tryToResolve(
					nodeName,
					"ArcdPort",
					getNameSpaceFor(node.getMainParent())
					);
			// A null entry, when nothing resolves, is still passed on; only an ambiguous result
			// skips the transformators.
			for (IPortTransformator transformator : portTransformators) {
				transformator.transform(node, entry, componentStack.peek());
			}
		} catch (AmbigousException e) {
			MCG.getLogger().info(e.getMessage());
		}
	}
	
	public void visit(ASTArcSubComponent node) {
		String refName = node.printName();
		// Only a subcomponent without instance names is resolved here, under its printed name;
		// named instances are handled one by one in the ASTArcSubComponentInstance visit.
		if (!node.hasNames()) {
			ComponentReferenceEntry entry;
			try {
				entry = (ComponentReferenceEntry) getSymtab().tryToResolve(
					refName,
					"ArcdSubComponent",
					getNameSpaceFor(node.getMainParent())
				);
				for (ISubComponentTransformator transformator : referenceTransformators) {
					transformator.transform(node, entry, componentStack.peek());
				}
			} catch (AmbigousException e) {
				MCG.getLogger().info(e.getMessage());
			}
		}
	}
	
	public void visit(ASTArcSubComponentInstance node) {
		// Each named instance is resolved under its own name, and transformators receive the
		// instance's reference node with that entry, so one set serves both forms.
		String refName = node.getName();
		ComponentReferenceEntry entry;
		try {
			entry = (ComponentReferenceEntry) getSymtab().tryToResolve(
					refName,
					"ArcdSubComponent",
					getNameSpaceFor(node.getMainParent())
			);
			for (ISubComponentTransformator transformator : referenceTransformators) {
				transformator.transform(node.getReference(), entry, componentStack.peek());
			}
		} catch (AmbigousException e) {
			MCG.getLogger().info(e.getMessage());
		}
	}
	
	public void visit(ASTArcConnector node) {
		// Connectors need no lookup; transformators get only the node and the innermost component,
		// and both connector node types share this set.
		for (IConnectorTransformator transformator : connectorTransformators) {
			transformator.transform(node, componentStack.peek());
		}
	}
	
	public void visit(ASTArcSimpleConnector node) {
		for (IConnectorTransformator transformator : connectorTransformators) {
			transformator.transform(node, componentStack.peek());
		}
	}
	
	public void visit(ASTArcComponentImplementation node) {
		for (IComponentImplementationTransformation trafo : implementationTransformations) {
			
			// The try sits inside the loop so an ambiguous lookup for one transformation does not
			// stop the others.
			try {
				
				if (trafo.isResponsibleFor(node.getKind())) {
					// Each transformation resolves with its own responsible kind, so two
					// transformations may receive different entries for the same node.
					AComponentImplementationEntry entry = (AComponentImplementationEntry) getSymtab().tryToResolve(
							node.getName(),
							trafo.getResponsibleKind(),
							getNameSpaceFor(node)
					);
					trafo.transform(node, entry, componentStack.peek());
				}
			} catch (AmbigousException e) {
				MCG.getLogger().info(e.getMessage());
			}
		}
	}
	
}
