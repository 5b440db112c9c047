/*
 * Runs the pre-check transformation phase on a diagram: it asks the injected configuration factory
 * for the preCheckTransformation configuration and, only when one exists, walks the AST with a
 * TransformationVisitor configured by it.
 */
package mc.umlp.arcd.ets.transform;

import com.google.common.base.Optional;

import interfaces2.helper.SymbolTableInterface;

import mc.DSLWorkflow;
import mc.ast.ASTNode;
import mc.ast.InheritanceVisitor;
import mc.umlp.arcd.InjectorProvider;
import mc.umlp.arcd._tool.ArchitectureDiagramRoot;

public class PreCoCoCheckTransformationWorkflow<T extends ArchitectureDiagramRoot> extends DSLWorkflow<T> {

	public PreCoCoCheckTransformationWorkflow(Class<T> responsibleClass) {
		super(responsibleClass);
	}

	@Override
	public void run(ArchitectureDiagramRoot dslroot) {
		
		ITrafoConfigurationFactory factory = InjectorProvider
				.getInjector()
				.getInstance(ITrafoConfigurationFactory.class);
		
		Optional<ITrafoConfiguration> cfg = factory.create(
				new SymbolTableInterface(dslroot)
				, "preCheckTransformation");

		if (cfg.isPresent()) {
			
			// The visitor must be configured before the walk, since it dispatches only to
			// transformators registered by configure.
			TransformationVisitor<ArchitectureDiagramRoot> visitor = new TransformationVisitor<>(dslroot);
			visitor.configure(cfg.get());
			
			InheritanceVisitor.run(visitor, (ASTNode) dslroot.getAst());

		}
		
	}

}
