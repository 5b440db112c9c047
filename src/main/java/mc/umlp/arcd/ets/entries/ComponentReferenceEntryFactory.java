package mc.umlp.arcd.ets.entries;

import com.google.inject.Inject;

import de.monticore.lang.common._ast.ASTCVExpression;
import de.monticore.lang.common._ast.ASTCVExpressionList;

import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.Storage;

import java.util.List;

import mc.ast.ASTNode;
import mc.helper.NameHelper;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArguments;
import mc.types.helper.TypesPrinter;

/**
 * Default IComponentReferenceEntryFactory. Sets up a reference like
 * ArcdSymtabVisitor.createSuperComponent sets up the super reference.
 */
public class ComponentReferenceEntryFactory implements IComponentReferenceEntryFactory {

  private final IArcdEntryFactory entryFactory;

  @Inject
  public ComponentReferenceEntryFactory(IArcdEntryFactory entryFactory) {
    this.entryFactory = entryFactory;
  }

  @Override
  public ComponentReferenceEntry createSubComponent() {
    return new ComponentReferenceEntry();
  }

  /**
   * The referenced component is loaded from the public symbol table.
   */
  @Override
  public ComponentReferenceEntry createAndSetupSubComponent(ASTNode node, String name,
      ASTReferenceType referenceType, ASTCVExpressionList parameterExpressions,
      NameSpace nameSpace, List<SymbolTable> exportedSymboltables, Storage storage) {
    // Same as the variant with a kind, loading from the public symbol table.
    return createAndSetupSubComponent(node, name, referenceType, parameterExpressions, nameSpace,
        exportedSymboltables, storage, "ST_KIND_PUBLIC");
  }

  /**
   * Creates the FULL reference named name with a placeholder of its type (generics removed),
   * QUALIFIED if the type name is dotted, else UNQUALIFIED, and loaded from the symbol table of the
   * given kind. The type arguments become type parameters and each expression a configuration
   * argument of the reference. Reference and placeholder go to the storage, the reference to the
   * given tables.
   */
  @Override
  public ComponentReferenceEntry createAndSetupSubComponent(ASTNode node, String name,
      ASTReferenceType referenceType, ASTCVExpressionList parameterExpressions,
      NameSpace nameSpace, List<SymbolTable> exportedSymboltables, Storage storage, String kind) {
    ComponentReferenceEntry ref = createSubComponent();
    ref.setNode(node);
    ref.setName(name);
    // The reference is complete as built here; only its type is a placeholder.
    ref.setEntryState(STEntryState.FULL, ref);

    // Generic arguments are dropped from the name, e.g. "a.B<T>" gives "a.B"; they become type
    // parameters below.
    String typeName = NameHelper.removeGenericQualifier(TypesPrinter.printReferenceType(referenceType));
    ComponentEntry type = entryFactory.createComponent(typeName);
    // "a.B" gives QUALIFIED, "B" UNQUALIFIED, as for the super component
    if (typeName.indexOf('.') != -1) {
      type.setEntryState(STEntryState.QUALIFIED, type);
    } else {
      type.setEntryState(STEntryState.UNQUALIFIED, type);
    }
    // The placeholder is later loaded from the symbol table of this kind.
    type.setSymtabKindToBeLoaded(kind);
    ref.setComponentType(type);

    // Other reference types carry no type arguments here, so the reference gets no type
    // parameters.
    ASTTypeArguments args = null;
    if (referenceType instanceof ASTSimpleReferenceType) {
      args = ((ASTSimpleReferenceType) referenceType).getTypeArguments();
    } else if (referenceType instanceof ASTQualifiedType) {
      args = ((ASTQualifiedType) referenceType).getTypeArguments();
    }
    if (args != null) {
      for (ArcdTypeReferenceEntry typeParam : entryFactory.createTypeParameters(args, nameSpace, storage)) {
        ref.addTypeParameter(typeParam);
      }
    }

    // A null list means no configuration arguments; an empty one adds none either.
    if (parameterExpressions != null) {
      for (ASTCVExpression expr : parameterExpressions) {
        ref.addConfigArgument(entryFactory.createArcdValue(expr, storage, nameSpace));
      }
    }

    // Both entries get the node's start position, so messages about either point at the
    // declaration.
    storage.addEntry(ref, nameSpace, node.get_SourcePositionStart());
    storage.addEntry(type, nameSpace, node.get_SourcePositionStart());
    // Only the reference is exported, never the placeholder; an empty list exports it nowhere.
    for (SymbolTable table : exportedSymboltables) {
      table.addEntry(ref);
    }
    return ref;
  }
}
