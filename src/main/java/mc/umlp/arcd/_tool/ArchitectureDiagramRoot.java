package mc.umlp.arcd._tool;

import mc.DSLRoot;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;

/**
 * Root component implementation
 * 
 * 
 */
public class ArchitectureDiagramRoot extends DSLRoot<ASTMCCompilationUnit> {

}
