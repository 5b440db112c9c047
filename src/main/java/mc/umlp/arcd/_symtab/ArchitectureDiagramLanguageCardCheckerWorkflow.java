/*
 * Runs the cardinality checks over a parsed root: a fresh Visitor gets one checker client, bound
 * to the root's error delegator, and starts at the root AST.
 */
package mc.umlp.arcd._symtab;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.ast.ASTNode;
import mc.ast.Visitor;

public class ArchitectureDiagramLanguageCardCheckerWorkflow extends DSLWorkflow<DSLRoot<?>> {

	public ArchitectureDiagramLanguageCardCheckerWorkflow(Class<? extends DSLRoot<?>> dsl) {
		super((Class) dsl);
	}

	@Override
	public void run(DSLRoot<?> r) {

		Visitor v = new Visitor();
		v.addClient(new ArchitectureDiagramCardCheckerVisitor(r.getErrorDelegator()));
		v.startVisit((ASTNode) r.getAst());

	}

}
