/*
 * Reports names that break the capitalization style: component type names, and the type names of
 * subcomponents declared without names, are expected to start with an upper case letter, while
 * subcomponent instance names and port names are expected to start with a lower case letter. Each
 * test changes the case of the first character in the other direction and reports when that leaves
 * the name unchanged, which also catches names starting with a character that has no case.
 */
package mc.umlp.arcd.ets.check.coco;

import interfaces2.coco.ContextCondition;

import mc.IErrorCode;
import mc.helper.NameHelper;
import mc.types.helper.TypesPrinter;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd.error.ArcdErrorCodes;
import mc.umlp.arcd.ets.check.coco.checker.IComponentChecker;
import mc.umlp.arcd.ets.check.coco.checker.IPortChecker;
import mc.umlp.arcd.ets.check.coco.checker.ISubComponentChecker;
import mc.umlp.arcd.ets.entries.ComponentEntry;
import mc.umlp.arcd.ets.entries.ComponentReferenceEntry;
import mc.umlp.arcd.ets.entries.PortEntry;

public class NamingConventions extends ContextCondition implements IComponentChecker, ISubComponentChecker,
IPortChecker {

    public NamingConventions() {
        super("Ports and reference names should start with a small letter, " +
        		"component names with a capital letter.");
    }

	public IErrorCode getErrorCode() {
		return ArcdErrorCodes.NamingConventionsInjured;
	}

	@Override
	public void check(ASTArcComponent node, ComponentEntry entry) {
		String name = node.getName();
		// If lowering the first character changes nothing, the name does not start with an upper
		// case letter: "pump" and "_Pump" are reported, "Pump" is not.
		if (NameHelper.firstToLower(name).equals(name)) {
			addReport("The name from the component type '" + entry.getName() 
					+ "' should start with a capital letter.", 
					node.get_SourcePositionStart());
		}
	}

	@Override
	public void check(ASTArcSubComponent node, ComponentReferenceEntry entry) {
		// Only subcomponents declared without explicit names are checked here, using the simple
		// name of their type, e.g. "a.b.Pump" becomes "Pump".
		if (!node.hasNames()) {
			String name = TypesPrinter.printType(node.getType());
			name = NameHelper.getSimplenameFromComplexname(name);
			if (NameHelper.firstToLower(name).equals(name)) {
				addReport("The component type of subcomponent '" + entry.getName() 
						+ "' should start with a capital letter.", 
						node.get_SourcePositionStart());
			}
		}
	}

	@Override
	public void check(ASTArcSubComponentInstance node, ComponentReferenceEntry entry) {
		String name = node.getName();
		// Mirror of the component test: "Valve" is unchanged by raising its first character and is
		// reported, "valve" is not.
		if (NameHelper.firstToUpper(name).equals(name)) {
			addReport("The name from the subcomponent '" + node.getName() 
					+ "' should start with a small letter.", 
					node.get_SourcePositionStart());
		}
	}

	@Override
	public void check(ASTArcPort node, PortEntry entry) {
		String name = node.getName();
		// A port without a name is skipped.
		if (name != null && NameHelper.firstToUpper(name).equals(name)) {
			addReport("The name from the port '" + name + "' should start with a small letter.", 
					node.get_SourcePositionStart());
		}
	}

}
