/*
 * Declares building value entries typed by ARCD type references from either a CV expression or a
 * value AST node, given a storage and a name space.
 */
package mc.umlp.arcd.ets.entries;

import de.monticore.lang.common._ast.ASTCVExpression;
import de.monticore.lang.common._ast.ASTValue;
import de.monticore.lang.common.ets.entries.ValueEntry;

import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.Storage;

public interface IArcdValueEntryFactory {

	public ValueEntry<ArcdTypeReferenceEntry> createArcdValue(ASTCVExpression expression, Storage storage, NameSpace nameSpace);

	public ValueEntry<ArcdTypeReferenceEntry> createArcdValue(ASTValue value, Storage storage, NameSpace nameSpace);

}
