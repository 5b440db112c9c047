// Stand-in for the symbol-table framework's symbol-table run (outside code).
package interfaces2.workflows;

import interfaces2.STEntry;
import interfaces2.STEntryState;
import interfaces2.helper.SymbolTableInterface;
import interfaces2.language.LanguageComponent;
import interfaces2.namespaces.NameSpace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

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
 * the root's name) and the names its imports give N for which the model loader knows a model;</li>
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
      qualify(storage, packageOf(root), imports, loader);
      loader.addRoot(root);
    }
  }

  private static String packageOf(DSLRoot<?> root) {
    String name = root.getName() == null ? "" : root.getName();
    return name.indexOf('.') < 0 ? "" : name.substring(0, name.lastIndexOf('.'));
  }

  private static void qualify(Storage storage, String pkg, List<ASTMCImportStatement> imports,
      IModelloader loader) {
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
    }
  }
}
