package mc.umlp.arcd.ets.transform.transformators;

import com.google.common.collect.Lists;

import interfaces2.STEntryState;
import interfaces2.helper.SymbolTableInterface;

import java.util.HashSet;
import java.util.Set;

import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedNameList;
import mc.types._ast.TypesNodeFactory;
import mc.umlp.arcd.InjectorProvider;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ArchitectureDiagramNodeFactory;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.ConnectorEntry;
import mc.umlp.arcd.ets.entries.IArcdEntryFactory;

/**
 * Completes the connectors of a single-in component (no super component, exactly one incoming
 * port): that port is connected to every subcomponent whose type is single-in as well, unless a
 * connector of the component already targets the subcomponent's port. For example
 * {@code component A { port in Integer i; component B b; }}, where B has the one incoming port x,
 * gets {@code connect i -> b.x;}. Subcomponent types that could not be qualified are left to the
 * checks, and port types are not compared here (PortCompatibility does that). Each new connector
 * is added to the component's body and, as a ConnectorEntry of the component, to the symbol table.
 */
public class SubComponentConnectorCompletion extends TransformatorWithSymtab implements IComponentTransformator {

	public SubComponentConnectorCompletion(SymbolTableInterface symtab) {
		super(symtab);
	}

	/**
	 * Nothing to do before the body is walked.
	 */
	@Override
	public void transformAtStart(ASTArcComponent node, ComponentEntry entry) {
	}

	/**
	 * Works at the end, when the walk over the component's body is over.
	 */
	@Override
	public void transformAtEnd(ASTArcComponent node, ComponentEntry entry) {
		// Without an entry there is nothing to read connectors or subcomponents from.
		if (entry == null || !node.isSingleIn()) {
			return;
		}
		String source = null;
		for (ASTArcPort port : node.getPorts()) {
			// The last incoming port wins; a single-in component has only one.
			if (port.isIncoming()) {
				source = port.printName();
			}
		}
		// Holds targets already connected, so an existing connector to a subcomponent port blocks
		// a new one.
		Set<String> connected = new HashSet<>();
		for (ConnectorEntry con : entry.getConnectors()) {
			connected.add(con.getTarget());
		}
		for (ComponentReferenceEntry sub : entry.getSubComponents()) {
			ComponentEntry type = sub.getComponentType();
			// Unqualified types are left to the checks and get no connector.
			if (type.getEntryState() == STEntryState.UNQUALIFIED) {
				continue;
			}
			// The type may be only a named placeholder, so it is loaded before its super component
			// and ports are read.
			loadFullVersion(type);
			if (!type.getSuperComponent().isPresent() && type.getIncomingPorts().size() == 1) {
				// E.g. subcomponent b with incoming port x gives "b.x".
				String target = sub.getName() + "." + type.getIncomingPorts().get(0).getName();
				// add returns false for a target already present, so each target gets at most one
				// connector.
				if (connected.add(target)) {
					addConnector(node, entry, source, target);
				}
			}
		}
		// the element lists of the component are cached
		node.clear();
	}

	/**
	 * Adds {@code connect source -> target;} to the body of node and its entry to the symbol table.
	 */
	protected void addConnector(ASTArcComponent node, ComponentEntry entry, String source, String target) {
		ASTQualifiedName sourceName = new ASTQualifiedName();
		// The source is the component's own port, a one-part name.
		sourceName.setParts(Lists.newArrayList(source));
		ASTQualifiedName targetName = new ASTQualifiedName();
		// "b.x" becomes the parts ["b", "x"].
		targetName.setParts(Lists.newArrayList(target.split("\\.")));
		ASTQualifiedNameList targets = TypesNodeFactory.createASTQualifiedNameList();
		targets.add(targetName);
		ASTArcConnector astCon = ArchitectureDiagramNodeFactory.createASTArcConnector();
		astCon.setSource(sourceName);
		astCon.setTargets(targets);
		// The connector has no source text, so it takes the component's position.
		astCon.set_SourcePositionStart(node.get_SourcePositionStart());
		node.getBody().getArcElement().add(astCon);

		// The entry comes from the IArcdEntryFactory bound in the injector.
		ConnectorEntry con = InjectorProvider.getInjector().getInstance(IArcdEntryFactory.class).createConnector();
		con.setSource(source);
		con.setTarget(target);
		con.setNode(astCon);
		con.setEntryState(STEntryState.FULL, con);
		// The entry goes both to the component and to the symbol table, like connectors that were
		// written out.
		entry.addConnector(con);
		addToSymtab(astCon, con);
	}

}
