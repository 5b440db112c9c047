// Stand-in for the symbol-table framework's symbol-table run (outside code).
package interfaces2.workflows;

import interfaces2.ISTEntry;
import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.SymbolTable;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.language.LanguageComponent;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.DSLRoot;
import mc.DSLWorkflow;
import mc.IModelloader;
import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.ast.InheritanceVisitor;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.NameHelper;

/**
 * Builds the symbol table of a root with a language's component:
 * <ol>
 * <li>a name space for each scope node, inside that of the nearest enclosing one;</li>
 * <li>a fresh symbol-table visitor walks the AST, its visit/endVisit methods chosen by the class
 * of each node and its supertypes;</li>
 * <li>each UNQUALIFIED entry named N becomes QUALIFIED as the first of "package.N" (the package of
 * the root's name) and the names its imports give N for which the model loader knows a model; one
 * of a kind that models export (the kinds the top name space exports) for which it knows none is
 * reported as an error at its position;</li>
 * <li>the root keeps the symbol table ({@link DSLRoot#getSymbolTable()}, or
 * {@code new SymbolTableInterface(root)}) and the model loader learns the root.</li>
 * </ol>
 */
public class SymtabWorkflow extends DSLWorkflow<DSLRoot<?>> {

  private final LanguageComponent language;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public SymtabWorkflow(LanguageComponent language) {
    super((Class) DSLRoot.class);
    this.language = language;
  }

  @Override
  public void run(DSLRoot<?> root) {
    ASTNode ast = (ASTNode) root.getAst();
    final Map<ASTNode, NameSpace> nameSpaces = new IdentityHashMap<ASTNode, NameSpace>();
    final List<ASTMCImportStatement> imports = new ArrayList<ASTMCImportStatement>();
    ast.traverse(new IVisitor() {
      private final Deque<NameSpace> open = new ArrayDeque<NameSpace>();

      public void visit(ASTNode node) {
        if (language.isScopeNode(node)) {
          NameSpace ns = new NameSpace(open.peek());
          nameSpaces.put(node, ns);
          open.push(ns);
        }
        if (node instanceof ASTMCImportStatement) {
          imports.add((ASTMCImportStatement) node);
        }
      }

      public void startVisit(ASTNode node) {
        if (node != null) {
          node.traverse(this);
        }
      }

      public void endVisit(ASTNode node) {
        if (language.isScopeNode(node)) {
          open.pop();
        }
      }
    });

    Storage storage = new Storage();
    ConcreteASTAndNameSpaceVisitor visitor = language.createSymtabVisitor();
    visitor.setUp(storage, nameSpaces);
    InheritanceVisitor.run(visitor, ast);

    root.setSymbolTable(new SymbolTableInterface(root, language, nameSpaces));
    IModelloader loader = root.getSymbolTable().getModelloader();
    if (loader != null) {
      qualify(root, storage, modelKinds(nameSpaces.get(ast)), imports, loader);
      loader.addRoot(root);
    }
  }

  private static String packageOf(DSLRoot<?> root) {
    String name = root.getName() == null ? "" : root.getName();
    return name.indexOf('.') < 0 ? "" : name.substring(0, name.lastIndexOf('.'));
  }

  /** The kinds of the entries a model exports: those its top name space exports. */
  private static Set<String> modelKinds(NameSpace top) {
    Set<String> kinds = new HashSet<String>();
    for (SymbolTable table : top.getExportedSTs()) {
      for (ISTEntry e : table.getEntries()) {
        kinds.add(e.getKind());
      }
    }
    return kinds;
  }

  private static void qualify(DSLRoot<?> root, Storage storage, Set<String> modelKinds,
      List<ASTMCImportStatement> imports, IModelloader loader) {
    String pkg = packageOf(root);
    for (STEntry e : storage.getEntries()) {
      if (e.getEntryState() != STEntryState.UNQUALIFIED || e.getName() == null) {
        continue;
      }
      String simple = e.getName();
      List<String> candidates = new ArrayList<String>();
      candidates.add(pkg.isEmpty() ? simple : pkg + "." + simple);
      for (ASTMCImportStatement i : imports) {
        String imported = NameHelper.dotSeparatedStringFromList(i.getImportList());
        if (i.isStar()) {
          candidates.add(imported + "." + simple);
        }
        else if (NameHelper.getSimplenameFromComplexname(imported).equals(simple)) {
          candidates.add(imported);
        }
      }
      for (String candidate : candidates) {
        if (loader.exists(candidate)) {
          e.setName(candidate);
          e.setEntryState(STEntryState.QUALIFIED, e);
          break;
        }
      }
      if (!e.isQualified() && modelKinds.contains(e.getKind())) {
        root.getErrorDelegator().addError("No model found for type '" + simple + "'",
            root.getFilename(), storage.getPosition(e));
      }
    }
  }
}
