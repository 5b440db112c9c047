/*
 * Reports an error for each declared model element whose symbol is missing or ambiguous. Each
 * visit method resolves the node's name through the inherited resolver and adds a MissingSymbol
 * error when the result is null, or a kind-specific ambiguity error when resolution throws
 * AmbigousException. Component visits push the resolved entry, or null, onto a stack that their
 * end visits pop. Connector visits read the top of that stack to decide whether an unqualified
 * target is checked at all. All errors go to the current resource through the inherited delegator.
 */
package mc.umlp.arcd.ets.check;

import interfaces2.ISTEntry;
import interfaces2.resolvers.AmbigousException;
import interfaces2.workflows.CheckWorkflowClient;

import java.util.Stack;

import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.entries.ArcdFieldEntry;
import mc.umlp.arcd.ets.entries.ComponentEntry;

public class ArcdCheckSymbolsExistVisitor extends CheckWorkflowClient {

    /**
     * The top is the entry of the innermost component, or null if that component did not resolve.
     * Every visited component pushes one element, which its endVisit pops.
     */
    protected Stack<ComponentEntry> componentStack = new Stack<>();
    /**
     * Suffix shared by several ambiguity messages; it closes the quote opened before the name.
     */
    private static final String IS_AMBIG = "' is ambiguous!";

    public void visit(ASTArcComponent node) {
        // The qualified name is used both for resolution and in both error messages.
        String name = node.printQualifiedName();
        try {
            ComponentEntry compEntry = (ComponentEntry) this.resolver.resolve(
                    name,
                    "ArcdComponent",
                    this.getNameSpaceFor(node));
            // This component is the current working component
            this.componentStack.push(compEntry);
            // The entry is pushed before the null test, so even a missing symbol leaves exactly
            // one element for endVisit to pop.
            if (compEntry == null) {
                this.delegator.addErrorToCurrentResource(
                        "Missing symbol for component '" + name + "'!",
                        ArcdErrorCodes.MissingSymbol,
                        node.get_SourcePositionStart()
                );
            }
        } catch (AmbigousException e) {
            // Pushing null keeps pushes and pops balanced and makes connector visits inside this
            // component skip unqualified targets.
            this.componentStack.push(null);
            this.delegator.addErrorToCurrentResource(
                    "The component '" + name + "' is ambiguous!",
                    ArcdErrorCodes.AmbiguousComponent,
                    node.get_SourcePositionStart()
            );
        }
    }

    public void visit(ASTArcParameter node) {
        String name = node.getName();
        try {
            ArcdFieldEntry fieldEntry = (ArcdFieldEntry) this.resolver.resolve(
                    name,
                    "ArcdFieldEntry",
                    this.getNameSpaceFor(node.getMainParent()));
            if (fieldEntry == null) {
                this.delegator.addErrorToCurrentResource(
                        "Missing symbol for configuration parameter '" + name + "'!",
                        ArcdErrorCodes.MissingSymbol,
                        node.get_SourcePositionStart()
                );
            }
        } catch (AmbigousException e) {
            this.delegator.addErrorToCurrentResource(
                    "The configuration parameter '" + name + "' is ambiguous!",
                    ArcdErrorCodes.AmbiguousConfigurationParameter,
                    node.get_SourcePositionStart()
            );
        }
    }

    public void endVisit(ASTArcComponent node) {
        // visit pushed the component's entry, or null if it did not resolve
        if (!this.componentStack.isEmpty()) {
            // The emptiness test keeps an endVisit without a matching push from throwing
            // EmptyStackException.
            this.componentStack.pop();
        }
    }

    public void visit(ASTArcPort node) {
        String name = node.printName();
        try {
            // Resolve the entry for the port
            ISTEntry entry = this.resolver.resolve(
                    name,
                    "ArcdPort",
                    this.getNameSpaceFor(node));
            if (entry == null) {
                this.delegator.addErrorToCurrentResource(
                        "Missing symbol for port '" + name + "'!",
                        ArcdErrorCodes.MissingSymbol,
                        node.get_SourcePositionStart()
                );
            }
        } catch (AmbigousException e) {
            this.delegator.addErrorToCurrentResource(
                    "The port '" + name + "' is ambiguous!",
                    ArcdErrorCodes.AmbiguousPort,
                    node.get_SourcePositionStart()
            );
        }
    }

    public void visit(ASTArcSubComponent node) {
        // Declarations that list names are not checked here.
        if (!node.hasNames()) {
            String name = node.printName();
            try {
                ISTEntry entry = this.resolver.resolve(
                        name,
                        "ArcdSubComponent",
                        this.getNameSpaceFor(node)
                );
                if (entry == null) {
                    this.delegator.addErrorToCurrentResource(
                            "Missing symbol for subcomponent '" + name + "'!",
                            ArcdErrorCodes.MissingSymbol,
                            node.get_SourcePositionStart()
                    );
                }
            } catch (AmbigousException e) {
                this.delegator.addErrorToCurrentResource(
                        "The subcomponent '" + name + IS_AMBIG,
                        ArcdErrorCodes.AmbiguousReference,
                        node.get_SourcePositionStart()
                );
            }
        }
    }

    public void visit(ASTArcSubComponentInstance node) {
        // The instance uses its printed name and is resolved as the same ArcdSubComponent kind as
        // an unnamed declaration.
        String name = node.printName();
        try {
            ISTEntry entry = this.resolver.resolve(
                    name,
                    "ArcdSubComponent",
                    this.getNameSpaceFor(node)
            );
            if (entry == null) {
                this.delegator.addErrorToCurrentResource(
                        "Missing symbol for subcomponent '" + name + "'!",
                        ArcdErrorCodes.MissingSymbol,
                        node.get_SourcePositionStart()
                );
            }
        } catch (AmbigousException e) {
            this.delegator.addErrorToCurrentResource(
                    "The subcomponent '" + name + IS_AMBIG,
                    ArcdErrorCodes.AmbiguousReference,
                    node.get_SourcePositionStart()
            );
        }
    }

    public void visit(ASTArcConnector node) {
        for (ASTQualifiedName target : node.getTargets()) {
            String name = NameHelper.dotSeparatedStringFromList(target.getParts());
            // A name without a dot names a port of the current component. It is only checked when
            // it is an outgoing port; with target "out", "out" is resolved only if the current
            // component has that outgoing port, while "sub.in" is always resolved. Within a
            // component that did not resolve, unqualified targets are not checked.
            if (name.indexOf('.') == -1) {
                if (this.componentStack.peek() == null
                        || !this.componentStack.peek().getOutgoingPort(name).isPresent()) {
                    // unqualified target that is no outgoing port of the current component
                    continue;
                }
            }
            try {
                // The result is discarded: a target that does not resolve raises no error here,
                // only an ambiguous one does.
                this.resolver.resolve(
                        name,
                        "ArcdConnector",
                        this.getNameSpaceFor(node.getMainParent())
                );
            } catch (AmbigousException e) {
                // The message embeds node.toString(), so its wording depends on how the connector
                // node prints itself.
                this.delegator.addErrorToCurrentResource(
                        "The target '" + name + "' from the connector '"
                        + node.toString() + IS_AMBIG,
                        ArcdErrorCodes.AmbiguousConnectorTarget,
                        node.get_SourcePositionStart()
                );
            }
        }
    }

    public void visit(ASTArcSimpleConnector node) {
        for (ASTQualifiedName target : node.getTargets()) {
            String name = NameHelper.dotSeparatedStringFromList(target.getParts());
            // Same filtering as for ASTArcConnector: with target "out", "out" is resolved only if
            // the current component has that outgoing port, while a qualified target such as
            // "sub.in" is resolved whatever the stack top is.
            if (name.indexOf('.') == -1) {
                if (this.componentStack.peek() == null
                        || !this.componentStack.peek().getOutgoingPort(name).isPresent()) {
                    // unqualified target that is no outgoing port of the current component
                    continue;
                }
            }
            try {
                this.resolver.resolve(
                        name,
                        "ArcdConnector",
                        this.getNameSpaceFor(node.getMainParent())
                );
            } catch (AmbigousException e) {
                // A missing target is again not reported; only ambiguity adds an error, with code
                // AmbiguousConnectorTarget.
                this.delegator.addErrorToCurrentResource(
                        "The target '" + name + "' from the connector '"
                        + node.toString() + IS_AMBIG,
                        ArcdErrorCodes.AmbiguousConnectorTarget,
                        node.get_SourcePositionStart()
                );
            }
        }
    }

    public void visit(ASTTypeVariableDeclaration node) {
        String name = node.getName();
        try {
            // Type variable declarations are resolved as ArcdTypeEntry in the namespace of the
            // declaration node itself.
            ISTEntry entry = this.resolver.resolve(name, "ArcdTypeEntry", this.getNameSpaceFor(node));
            if (entry == null) {
                this.delegator.addErrorToCurrentResource(
                        "Missing symbol for type parameter '" + name + "'!",
                        ArcdErrorCodes.MissingSymbol,
                        node.get_SourcePositionStart()
                );
            }
        } catch (AmbigousException e) {
            this.delegator.addErrorToCurrentResource(
                    "The type parameter '" + name + IS_AMBIG,
                    ArcdErrorCodes.AmbiguousTypeParameter,
                    node.get_SourcePositionStart()
            );
        }
    }
}
