package mc.umlp.arcd._tool;

/**
 * equivalent to generated interface ArchitectureDiagramBaseInterface
 * To allow custom visitors (e.g. in the comaponent and connector compposition) 
 * visit(ArchitectureDiagramBaseVisitor) is also required in grammar classes
 *
 */
public interface ArchitectureDiagramBaseInterface {

    /**
     * enabling you to iterate with the visitor patterns over a model of ArchitectureDiagram without having
     * to use polimorphism
     */
    void visit(ArchitectureDiagramBaseVisitor visitor);
}
