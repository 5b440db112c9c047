package mc.umlp.arcd._tool;

import mc.ident.IIdentVisitorClient;
import mc.ident.IdentWorkflow;

/**
 * Executes IdentWorkflow with a given root for the identified classexamples
 * equivalent to generated class DDRootIdentWorkflow
 */
public class ArchitectureDiagramRootIdentWorkflow extends
        IdentWorkflow<ArchitectureDiagramRoot> {

    /**
     * @see mc.ident.IdentWorkflow#IdentWorkflow(Class, IIdentVisitorClient)
     */
    public ArchitectureDiagramRootIdentWorkflow(
            IIdentVisitorClient client) {
        // The workflow handles only ArchitectureDiagramRoot, and the client is passed on to
        // IdentWorkflow.
        super(ArchitectureDiagramRoot.class, client);
    }
}
