package mc.umlp.arcd._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTNode;
import mc.ast.IVisitor;
import mc.helper.NameHelper;
import mc.types._ast.ASTTypeParameters;
import mc.types.helper.TypesPrinter;

/**
 * AST node for one component. Element lists, printed names and string forms are computed on first
 * use and then cached in the fields below.
 */
public class ASTArcComponent extends PrototypeASTArcComponent {

  protected boolean componentTypeCalculated = false;

  protected List<String> configuration;

  protected String configurationNames;

  protected String printedName;

  protected String genericDefinition;

  protected boolean onePortIn;

  protected String packageName;

  protected String qualifiedName;



  protected List<ASTArcConnector> connectors;

  protected List<ASTArcSimpleConnector> simpleConnectors;

  protected List<ASTArcPort> ports;

  protected List<ASTArcSubComponentInstance> subComponentInstances;

  protected List<ASTArcSubComponent> subComponents;

  protected List<ASTArcComponent> innerComponents;

  protected String stringRepresentation;

  protected String superComponent;

  /**
   * Only resets the flag, so the next element getter rebuilds the lists. The cached strings
   * (configuration, names, package, qualified name, toString) keep their old values.
   */
  public void clear() {
    componentTypeCalculated = false;
  }

  /**
   * Sorts the body's elements into ports, subcomponent instances, nameless subcomponents, inner
   * components and connectors. All lists are replaced first, so a repeated call never doubles
   * entries. Element kinds not tested below are ignored.
   */
  protected void checkComponentType() {
    subComponents = new ArrayList<>();
    subComponentInstances = new ArrayList<>();
    ports = new ArrayList<>();
    connectors = new ArrayList<>();
    simpleConnectors = new ArrayList<>();
    innerComponents = new ArrayList<ASTArcComponent>();

    // Counts incoming ports over all interfaces. onePortIn holds only for a count of exactly one,
    // e.g. two in-ports plus any out-ports give false.
    int inc = 0;
    for (ASTArcElement elem : getBody().getArcElement()) {
      if (elem instanceof ASTArcInterface) {
        ASTArcInterface inter = (ASTArcInterface) elem;
        ports.addAll(inter.getPorts());
        for (ASTArcPort p : inter.getPorts()) {
          if (p.isIncoming()) {
            inc++;
          }
        }
      }


      else if (elem instanceof ASTArcSubComponent) {
        ASTArcSubComponent ref = (ASTArcSubComponent) elem;
        if (ref.hasNames()) { // subcomponent instances
          for (ASTArcSubComponentInstance instance : ref.getInstances()) {
            subComponentInstances.add(instance);
            // Only instances that carry connectors add to simpleConnectors.
            if (instance.getConnectors() != null && !instance.getConnectors().isEmpty()) {
              simpleConnectors.addAll(instance.getConnectors());
            }
          }
        }
        else
        {// "nameless"
          subComponents.add(ref);
        }
      }


      else if (elem instanceof ASTArcComponent) {
        ASTArcComponent inner = (ASTArcComponent) elem;
        innerComponents.add(inner);
      }

      else if (elem instanceof ASTArcConnector) {
        connectors.add((ASTArcConnector) elem);
      }

      
    }
    if (inc == 1) {
      onePortIn = true;
    } else {
      onePortIn = false;
    }
    // Set last, so if sorting throws, the flag stays false and the next getter tries again.
    componentTypeCalculated = true;
  }


  /**
   * Returns all the inner components of this component
   *
   * @return List of inner Components
   */
  public List<ASTArcComponent> getInnerComponents() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    return innerComponents;
  }

  /**
   * returns all connectors of this component
   *
   * @return
   */
  public List<ASTArcConnector> getConnectors() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    return connectors;
  }

  /**
   * returns the parent of this component if and only if this component is an inner components
   * (otherwise null is returned)
   *
   * @return
   */
  @Override
  public ASTArcComponent getMainParent() {
    // Inner components reach their owner through element list and body. Components in a component
    // list belong to the list's parent. Any other parent gives null, meaning top-level.
    ASTArcComponent result = null;
    if (get_Parent() instanceof ASTArcElementList) { // get_Parent() is the element list of a body
      result = (ASTArcComponent) _parent.get_Parent().get_Parent(); // main parent
                                                                    // component.body.elementList
    }
    else if (get_Parent() instanceof ASTArcComponentList) {
      result = (ASTArcComponent) get_Parent().get_Parent();
    }

    return result;
  }

  public List<ASTArcPort> getPorts() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    return ports;
  }

  public List<ASTArcSubComponent> getSubComponents() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    return subComponents;
  }

  /**
   * Gets all connectors that are defines between subComponentInstances
   *
   * @return
   */
  public List<ASTArcSimpleConnector> getSimpleConnectors() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    return simpleConnectors;
  }

  public List<ASTArcSubComponentInstance> getSubComponentInstances() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    return subComponentInstances;
  }

  /**
   * Code-generateable method that checks whether this component has a super-component
   *
   * @return true iff this component has a super-component
   */
  public boolean hasSuperComponent() {
    // An empty printed super component means there is none.
    return !printSuperComponent().isEmpty();
  }

  public boolean isDecomposed() {
    return !this.isAtomic();
  }

  public boolean isAtomic() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    // Only subcomponents and instances count. Inner components and connectors alone leave a
    // component atomic.
    return subComponents.isEmpty() && subComponentInstances.isEmpty();
  }

  /**
   * determines whether this component is a inner component
   *
   * @return
   */
  public boolean isInnerComponent() {
    return this.getMainParent() != null;
  }

  /**
   * determines whether this component has no super component and exactly one incoming port
   *
   * @return
   */
  public boolean isSingleIn() {
    if (!componentTypeCalculated) {
      checkComponentType();
    }
    // A component with a super component is never single-in, even with exactly one incoming port.
    return printSuperComponent().isEmpty() && onePortIn;
  }

  /**
   * Prints all configuration names that are defined for this component
   *
   * @return
   */
  public String printConfigurationNames() {
    // Cached after the first call. Yields "" without a head or parameters. Parameters a and b give
    // "a, b".
    if (configurationNames == null) {
      configurationNames = "";
      if (getHead() != null) {
        StringBuilder extension = new StringBuilder();
        ASTArcParameterList params = getHead().getParameters();
        if (params != null && !params.isEmpty()) {
          String sepa = "";
          for (ASTArcParameter par : params) {
            extension.append(sepa);
            sepa = ", ";
            extension.append(par.getName());
          }
          configurationNames = extension.toString();
        }
      }
    }

    return configurationNames;
  }

  /**
   * Prints all configuration parameters and theyr types for this component
   *
   * @return
   */
  public String printConfigurationParameters() {
    return NameHelper.separatedStringFromList(this.printConfigurationParametersAsList(), ", ");
  }

  /**
   * returns all parameters as list
   *
   * @return
   */
  public List<String> printConfigurationParametersAsList() {
    // Each entry is "type name", e.g. "int a". The cached list itself is returned, so changing it
    // alters later results.
    if (configuration == null) {
      configuration = new ArrayList<String>();
      if (getHead() != null) {
        ASTArcParameterList params = getHead().getParameters();

        if (params != null && !params.isEmpty()) {
          for (ASTArcParameter par : params) {
            StringBuilder extension = new StringBuilder();
            extension.append(TypesPrinter.printType(par.getType()));
            extension.append(" ");
            extension.append(par.getName());
            configuration.add(extension.toString());
          }
        }
      }
    }
    return configuration;
  }

  /**
   * Prints the Generic Definition of this component
   *
   * e.g.\n <br/>
   * {@code component setType<T extends BinaryTree<T>> ...}\n <br/>
   * returns \n <br/>
   * "{@code <T extends BinaryTree<T>>}"
   *
   * @return
   */
  public String printGenericDefinition() {
    if (genericDefinition == null) {
      genericDefinition = "";
      if (getHead() != null) {
        ASTTypeParameters generic = getHead().getGenericTypeParameters();

        if (generic != null) {
          genericDefinition = TypesPrinter.printTypeParameters(generic);
        }
      }
    }
    return genericDefinition;
  }

  /**
   * Computes the <b>package</b> of this component as a dot-seperated string (no ending dot is
   * printed).\n
   * Returns "" if the compilation unit has no package
   *
   * @return package
   */
  public String printPackage() {
    // Climbs parents until a compilation unit is found. The "" returned for a detached node is not
    // cached, so a later call searches again.
    if (packageName == null) {
      ASTNode parent = this;
      do {
        if (parent.get_Parent() == null) {
          // failed to find a mc compilation unit, return empty string
          return "";
        }
        parent = parent.get_Parent();
      } while (!(parent instanceof ASTMCCompilationUnit));
      ASTMCCompilationUnit unit = (ASTMCCompilationUnit) parent;
      if (unit.getPackage() != null && !unit.getPackage().isEmpty()) {
        packageName = NameHelper.dotSeparatedStringFromList(unit.getPackage());
      }
      else {
        packageName = "";
      }
    }
    return packageName;
  }

  /**
   * Computes the <b>package</b> of this method as a dot-separated string with an ending dot.\n
   *
   * @return "my.package." or "" iff there is no package
   */
  public String printPackageWithDot() {
    String dp = printPackage();
    if (dp.equals("")) {
      return "";
    }
    else {
      return dp + ".";
    }
  }

  /**
   * returns the qualified name of this component. iff this is an innerComponent, the qualified name
   * is built by concatenating the cd.name with all this.parents.getName()<br>
   * (no innerComponent --> "mc.umlp.arcd.MainComponent" <br>
   * Innercomponent1--> "mc.umlp.arcd.MainComponent.Component1". <br>
   * Innercomponent.Innerinnercomponent1-->"mc.umlp.arch.MainComponent.Component1.InnerComponent1 ...
   *
   * @return qualifiedName
   */
  public String printQualifiedName() {
    // Top-level: package, dot, name, e.g. "a.b.C". Inner: the enclosing component's qualified name
    // plus "." plus name. Cached, so moving the node later does not update it.
    if (qualifiedName == null) {
      if (this.getMainParent() == null) {
        // Partial qualified name
        String pack = printPackage();
        if (!pack.isEmpty()) {
          qualifiedName = pack + ".";
        }
        else {
          qualifiedName = "";
        }
        qualifiedName = qualifiedName + getName();
      }
      else {
        qualifiedName = getMainParent().printQualifiedName() + "." + getName();
      }
    }

    return qualifiedName;
  }

  /**
   * Computes the name of this component, prefixed with the names of all enclosing components,
   * separated by "_". <br>
   * e.g. "ComponentRoot"
   *
   * @return name
   */
  public String printName() {
    if (printedName == null) {
      printedName = getName();

      // Prepends each enclosing component's name, e.g. Inner inside Outer gives "Outer_Inner".
      ASTArcComponent parent = this;
      while ((parent = parent.getMainParent()) != null) {
        printedName = parent.getName() + "_" + printedName;
      }
    }
    return printedName;
  }

  /**
   * Gets the name of the super component (printed)
   *
   * @return the name of the super component
   */
  public String printSuperComponent() {
    if (superComponent == null) {
      if ((getHead() != null) && (getHead().getSuperComponent() != null)) {
        superComponent = TypesPrinter.printReferenceType(getHead().getSuperComponent());
      }
      else {
        superComponent = "";
      }
    }
    return superComponent;
  }


  @Override
  public String toString() {
    // Cached. Name "C", generics "<T>" and parameter "int a" give "C<T>[int a]". The brackets are
    // dropped when there are no parameters.
    if (stringRepresentation == null) {
      StringBuilder sb = new StringBuilder();
      sb.append(getName());
      sb.append(printGenericDefinition());
      String cfg = printConfigurationParameters();
      if (!cfg.isEmpty()) {
        sb.append("[");
        sb.append(cfg);
        sb.append("]");
      }
      stringRepresentation = sb.toString();
    }
    return stringRepresentation;
  }

  @Override
  public void traverse(IVisitor visitor) {
    // Children are visited in the order stereotype, head, body, between visit and endVisit.
    visitor.visit(this);
    visitor.startVisit(stereotype);
    visitor.startVisit(head);
    visitor.startVisit(body);
    visitor.endVisit(this);
  }

}
