// Stand-in for the common grammar's import statement node (outside code).
package mc.common._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTCNode;

/**
 * An import {@code import a.b.C;} or {@code import a.b.*;}: the name parts and the star flag.
 */
public class ASTMCImportStatement extends ASTCNode {

  protected List<String> importList = new ArrayList<String>();

  protected boolean star;

  public ASTMCImportStatement() {
  }

  public List<String> getImportList() {
    return importList;
  }

  public void setImportList(List<String> importList) {
    this.importList = importList;
  }

  public boolean isStar() {
    return star;
  }

  public void setStar(boolean star) {
    this.star = star;
  }

  @Override
  public ASTMCImportStatement deepClone() {
    ASTMCImportStatement result = new ASTMCImportStatement();
    super.deepClone(result);
    result.importList = importList == null ? null : new ArrayList<String>(importList);
    result.star = star;
    return result;
  }

  @Override
  public boolean equalAttributes(Object o) {
    return super.equalAttributes(o) && star == ((ASTMCImportStatement) o).star
        && java.util.Objects.equals(importList, ((ASTMCImportStatement) o).importList);
  }

  /** The imported name, e.g. "a.b.C" or "a.b.*". */
  @Override
  public String toString() {
    return String.join(".", importList) + (star ? ".*" : "");
  }
}
