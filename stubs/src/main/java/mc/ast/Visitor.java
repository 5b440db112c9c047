// Stand-in for the language workbench runtime's visitor (outside code).
package mc.ast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Walks a tree and calls each client's public visit(X) on entering a node and endVisit(X) on
 * leaving it, X being the node's class. A DDConcreteVisitor client gets every node through its
 * visit(ASTNode).
 */
public class Visitor implements IVisitor {

  private static final Map<String, Method> METHODS = new HashMap<String, Method>();

  private final List<Object> clients = new ArrayList<Object>();

  public void addClient(Object client) {
    clients.add(client);
  }

  /** Walks the tree below node with one client. */
  public static void run(Object client, ASTNode node) {
    Visitor v = new Visitor();
    v.addClient(client);
    v.startVisit(node);
  }

  public void startVisit(ASTNode node) {
    if (node != null) {
      node.traverse(this);
    }
  }

  public void visit(ASTNode node) {
    for (Object client : clients) {
      if (client instanceof DDConcreteVisitor) {
        ((DDConcreteVisitor) client).visit(node);
      }
      else {
        for (Class<?> c : dispatchClasses(node.getClass(), false)) {
          call(client, "visit", c, node);
        }
      }
    }
  }

  public void endVisit(ASTNode node) {
    for (Object client : clients) {
      if (!(client instanceof DDConcreteVisitor)) {
        for (Class<?> c : dispatchClasses(node.getClass(), true)) {
          call(client, "endVisit", c, node);
        }
      }
    }
  }

  /** The classes whose methods are called for a node of class c; here c alone. */
  protected List<Class<?>> dispatchClasses(Class<?> c, boolean leaving) {
    List<Class<?>> result = new ArrayList<Class<?>>();
    result.add(c);
    return result;
  }

  /** c, its superclasses and its interfaces, the most general first. */
  protected static List<Class<?>> supertypes(Class<?> c) {
    Set<Class<?>> result = new LinkedHashSet<Class<?>>();
    for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
      result.add(k);
      addInterfaces(k, result);
    }
    List<Class<?>> list = new ArrayList<Class<?>>(result);
    java.util.Collections.reverse(list);
    return list;
  }

  private static void addInterfaces(Class<?> c, Set<Class<?>> result) {
    for (Class<?> i : c.getInterfaces()) {
      result.add(i);
      addInterfaces(i, result);
    }
  }

  private static void call(Object client, String name, Class<?> type, ASTNode node) {
    Method m = find(client.getClass(), name, type);
    if (m == null) {
      return;
    }
    try {
      m.invoke(client, node);
    }
    catch (InvocationTargetException e) {
      Throwable t = e.getCause();
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof Error) {
        throw (Error) t;
      }
      throw new RuntimeException(t);
    }
    catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  private static synchronized Method find(Class<?> owner, String name, Class<?> type) {
    String key = owner.getName() + "#" + name + "#" + type.getName();
    if (!METHODS.containsKey(key)) {
      Method found = null;
      try {
        found = owner.getMethod(name, type);
        found.setAccessible(true);
      }
      catch (NoSuchMethodException e) {
        // the client does not handle this class
      }
      METHODS.put(key, found);
    }
    return METHODS.get(key);
  }
}
