package mc.umlp.arcd.ets.transform.transformators;

import com.google.common.collect.Lists;

import interfaces2.loaders.STEntryDeserializer;

import java.util.Collection;

import mc.IModelloader;
import mc.IRootErrorDelegator;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcElementList;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ArchitectureDiagramNodeFactory;
import mc.umlp.arcd.ets.entries.ComponentEntry;

/**
 * For an inner component with an instance name, e.g. {@code component Inner inner { ... }}, adds the
 * subcomponent declaration {@code component Inner inner;} right after it in the enclosing body. The
 * symbol table already holds the reference entry of that instance, so only the AST is changed. This
 * works at the end of the enclosing component, when the walk over its body is over. It uses no
 * symbol table, so the three getters return null.
 */
public class CreateSubComponentsForNamedInnerComponents implements IComponentTransformator {

	/**
	 * Nothing to do before the body is walked.
	 */
	@Override
	public void transformAtStart(ASTArcComponent node, ComponentEntry entry) {
	}

	@Override
	public void transformAtEnd(ASTArcComponent node, ComponentEntry entry) {
		ASTArcElementList elements = node.getBody().getArcElement();
		// Inner components without an instance name get no declaration.
		for (ASTArcComponent inner : node.getInnerComponents()) {
			if (inner.getInstanceName() != null) {
				// The type is the inner component's simple name as a one-part name, e.g. "Inner".
				ASTSimpleReferenceType type = TypesNodeFactory.createASTSimpleReferenceType(Lists.newArrayList(inner.getName()));
				// All new nodes take the inner component's position, so messages about them point
				// at it.
				type.set_SourcePositionStart(inner.get_SourcePositionStart());
				ASTArcSubComponentInstance instance = ArchitectureDiagramNodeFactory.createASTArcSubComponentInstance();
				instance.setName(inner.getInstanceName());
				instance.set_SourcePositionStart(inner.get_SourcePositionStart());
				ASTArcSubComponent sub = ArchitectureDiagramNodeFactory.createASTArcSubComponent();
				sub.setType(type);
				sub.getInstances().add(instance);
				sub.set_SourcePositionStart(inner.get_SourcePositionStart());
				// The index is looked up anew each time, so earlier insertions do not shift where
				// this one goes.
				elements.add(elements.indexOf(inner) + 1, sub);
			}
		}
		// the element lists of the component are cached
		node.clear();
	}

	@Override
	public IRootErrorDelegator getDelegator() {
		return null;
	}

	@Override
	public Collection<STEntryDeserializer> getDeserializers() {
		return null;
	}

	@Override
	public IModelloader getLoader() {
		return null;
	}

}
