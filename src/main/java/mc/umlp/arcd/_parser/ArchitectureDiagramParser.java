/*
 * Parsing starts at mccompilationunit for a whole model, or at any public rule method for a
 * fragment. Each method reads tokens through LA and LT, consumes them with match, skip or consume,
 * and returns a node built through ArchitectureDiagramNodeFactory or by direct construction. Rules
 * descend top down: a component reads its head and body, the body its elements, the elements their
 * ports, connectors, subcomponents and types, and values descend into literals. The token stream
 * is the only shared state. Only arcelement and isInnerComponent look more than two tokens ahead
 * without consuming, closeAngle is the only step that rewrites a token instead of consuming it,
 * and implementation bodies go to a separately registered parser.
 */
package mc.umlp.arcd._parser;

import java.util.ArrayList;
import java.util.List;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTAssignment;
import de.monticore.lang.common._ast.ASTCVExpression;
import de.monticore.lang.common._ast.ASTConstructorValue;
import de.monticore.lang.common._ast.ASTLiteralValue;
import de.monticore.lang.common._ast.ASTMethodValue;
import de.monticore.lang.common._ast.ASTProductExpression;
import de.monticore.lang.common._ast.ASTProductRhsExpression;
import de.monticore.lang.common._ast.ASTRecordValue;
import de.monticore.lang.common._ast.ASTReferenceValue;
import de.monticore.lang.common._ast.ASTSemicolonSeperatedAssignments;
import de.monticore.lang.common._ast.ASTSumExpression;
import de.monticore.lang.common._ast.ASTSumRhsExpression;
import de.monticore.lang.common._ast.ASTVal;
import de.monticore.lang.common._ast.ASTValue;
import de.monticore.lang.common._ast.ASTValueList;
import de.monticore.lang.common._ast.ASTVariableValue;
import mc.antlr.CharScanner;
import mc.antlr.LLkParser;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.common._ast.ASTMCImportStatement;
import mc.common._ast.ASTMCImportStatementList;
import mc.grammar.MCConcreteParser;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTNumericLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.ASTSignedNumericLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTReferenceType;
import mc.types._ast.ASTReturnType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTType;
import mc.types._ast.ASTTypeArgument;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcComponentImplementation;
import mc.umlp.arcd._ast.ASTArcConnector;
import mc.umlp.arcd._ast.ASTArcElement;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.arcd._ast.ArchitectureDiagramNodeFactory;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariant;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

/**
 * Recursive-descent parser of the architecture diagram language and the grammars it imports:
 * one method per rule, and its _eof form that also requires the end of the input. Every node
 * gets the position of its first token; a syntax error throws a RecognitionException naming
 * file, line, column and what was expected.
 */
public class ArchitectureDiagramParser extends LLkParser implements
    ArchitectureDiagramParserTokenTypes {

  /**
   * These come from the lexer, because the token-type interface has no constants for ".", ".." and
   * "...".
   */
  private static final int DOT = ArchitectureDiagramLexer.DOT;

  private static final int DOTDOT = ArchitectureDiagramLexer.DOTDOT;

  private static final int ELLIPSIS = ArchitectureDiagramLexer.ELLIPSIS;

  public ArchitectureDiagramParser(CharScanner lexer) {
    super(lexer);
  }

  public ArchitectureDiagramParser(ParserSharedInputState state) {
    super(state);
  }

  // ---------------------------------------------------------------- token helpers

  /** Gives the node the start position of the token and returns it. */
  private static <T extends ASTNode> T at(T node, Token t) {
    // Callers pass LT(1) before consuming anything, so each node starts at its own first token,
    // including a leading stereotype.
    node.set_SourcePositionStart(new SourcePosition(t.getLine(), t.getColumn()));
    return node;
  }

  private boolean is(int type) throws TokenStreamException {
    // Looks at the type only; nothing is consumed.
    return LA(1) == type;
  }

  /** Consumes the next token if it has the given type. */
  private boolean skip(int type) throws TokenStreamException {
    // Serves for optional tokens and as the condition of separated lists. For example, do { ... }
    // while (skip(COMMA)) reads "a, b, c" and stops at the first token that is not a comma.
    if (LA(1) != type) {
      return false;
    }
    consume();
    return true;
  }

  private String name() throws RecognitionException, TokenStreamException {
    // match consumes and returns the Name token, whose text is the identifier; the second argument
    // is what the error names as expected.
    return match(Name, "a name").getText();
  }

  /** Name ("." Name)* */
  private List<String> names() throws RecognitionException, TokenStreamException {
    // At least one name is required. "a.b.c" gives [a, b, c], and a dot not followed by a name
    // fails in name().
    List<String> parts = new ArrayList<String>();
    parts.add(name());
    while (skip(DOT)) {
      parts.add(name());
    }
    return parts;
  }

  /** Closes type arguments or parameters; of a ">>" or ">>>" only the first ">" is taken. */
  private void closeAngle() throws RecognitionException, TokenStreamException {
    // Take "List<Set<int>>": the inner typearguments sees ">>", replaces it with a ">" token one
    // column further on and consumes nothing, so the outer typearguments then matches that ">".
    // From ">>>" this step leaves ">>", which the next two levels take in turn.
    Token t = LT(1);
    if (t.getType() == GTGT || t.getType() == GTGTGT) {
      replaceLT1(new Token(t.getType() == GTGT ? GT : GTGT, t.getText().substring(1),
          t.getLine(), t.getColumn() + 1, t.getOffset() + 1));
    }
    else {
      match(GT, "'>'");
    }
  }

  private <T> T eof(T result) throws RecognitionException, TokenStreamException {
    // Any token left over after the rule's result makes this match fail.
    match(EOF, "end of input");
    return result;
  }

  private ASTStereotype optStereotype() throws RecognitionException, TokenStreamException {
    // Null when no "<<" follows, so setters receive null for an absent stereotype.
    return is(LTLT) ? stereotype() : null;
  }

  // ---------------------------------------------------------------- architecture diagrams

  /** ("package" names ";")? MCImportStatement* ("version" String ";")? ArcComponent */
  public ASTMCCompilationUnit mccompilationunit() throws RecognitionException,
      TokenStreamException {
    // The first token is kept because the node is built only after all its parts have been read.
    Token first = LT(1);
    // Without a package clause the package stays an empty list, not null.
    List<String> pkg = new ArrayList<String>();
    if (skip(LITERAL_package)) {
      pkg = names();
      match(SEMI, "';'");
    }
    ASTMCImportStatementList imports = new ASTMCImportStatementList();
    while (is(LITERAL_import)) {
      imports.add(mcimportstatement());
    }
    String version = null;
    if (skip(LITERAL_version)) {
      // The lexer keeps the quotes, so the version is stored with its quote characters.
      version = match(String, "a string").getText();
      match(SEMI, "';'");
    }
    ASTArcComponent type = arccomponent();
    return at(ArchitectureDiagramNodeFactory.createASTMCCompilationUnit(imports, pkg, type,
        version), first);
  }

  /** Stereotype? "component" Name ArcComponentHead instanceName:Name? ArcComponentBody */
  public ASTArcComponent arccomponent() throws RecognitionException, TokenStreamException {
    // The node is created before the stereotype is read, so its position is the "<<" when a
    // stereotype is given, otherwise "component".
    ASTArcComponent comp = at(ArchitectureDiagramNodeFactory.createASTArcComponent(), LT(1));
    comp.setStereotype(optStereotype());
    match(LITERAL_component, "'component'");
    comp.setName(name());
    comp.setHead(arccomponenthead());
    // Any name after the head is the instance name. In "component A[int x] a {", x belongs to the
    // parameter and a is the instance; the body must follow.
    if (is(Name)) {
      comp.setInstanceName(name());
    }
    comp.setBody(arccomponentbody());
    return comp;
  }

  /** TypeParameters? ("[" ArcParameter ("," ArcParameter)* "]")? ("extends" ReferenceType)? */
  public ASTArcComponentHead arccomponenthead() throws RecognitionException,
      TokenStreamException {
    // The head is positioned at whatever token follows the name, even when the head is empty.
    ASTArcComponentHead head = at(ArchitectureDiagramNodeFactory.createASTArcComponentHead(),
        LT(1));
    if (is(LT)) {
      head.setGenericTypeParameters(typeparameters());
    }
    // Brackets must hold at least one parameter; "[]" fails because arcparameter then expects a
    // type.
    if (skip(LBRACK)) {
      do {
        head.getParameters().add(arcparameter());
      } while (skip(COMMA));
      match(RBRACK, "']'");
    }
    if (skip(LITERAL_extends)) {
      head.setSuperComponent(referencetype());
    }
    return head;
  }

  /** Type Name */
  public ASTArcParameter arcparameter() throws RecognitionException, TokenStreamException {
    ASTArcParameter param = at(ArchitectureDiagramNodeFactory.createASTArcParameter(), LT(1));
    param.setType(type());
    param.setName(name());
    return param;
  }

  /** "{" ArcElement* "}" */
  public ASTArcComponentBody arccomponentbody() throws RecognitionException,
      TokenStreamException {
    ASTArcComponentBody body = at(ArchitectureDiagramNodeFactory.createASTArcComponentBody(),
        LT(1));
    match(LCURLY, "'{'");
    // Stopping at EOF as well lets the match below report the missing '}' instead of arcelement
    // failing on the end of input.
    while (!is(RCURLY) && !is(EOF)) {
      body.getArcElement().add(arcelement());
    }
    match(RCURLY, "'}'");
    return body;
  }

  /**
   * ArcInterface | ArcConnector | ArcComponentImplementation | ArcComponent | ArcSubComponent,
   * told apart by the keyword after an optional stereotype. After "component", an inner
   * component reaches a "{" before any ";" outside parentheses and brackets, a subcomponent
   * does not.
   */
  public ASTArcElement arcelement() throws RecognitionException, TokenStreamException {
    // k is the look-ahead index of the deciding keyword. With "<<a>> port in int x;", LA(1) is
    // "<<", the loop stops at k = 3 on ">>", and k++ makes LA(4), "port", decide. Nothing is
    // consumed here.
    int k = 1;
    if (is(LTLT)) {
      while (LA(k) != GTGT && LA(k) != EOF) {
        k++;
      }
      k++;
    }
    switch (LA(k)) {
      case LITERAL_port:
        return arcinterface();
      case LITERAL_connect:
        return arcconnector();
      case LITERAL_implementation:
        return arccomponentimplementation();
      case LITERAL_component:
        return isInnerComponent(k + 1) ? arccomponent() : arcsubcomponent();
      default:
        // The stereotype is parsed first, so a malformed stereotype is reported by stereotype()
        // itself before this error.
        optStereotype();
        throw error("'port', 'component', 'connect' or 'implementation'");
    }
  }

  private boolean isInnerComponent(int k) throws TokenStreamException {
    // Scans from the token after "component" without consuming; parentheses and brackets raise the
    // depth. "component B({x = 1;}) b;" and "component B b [o -> q; p -> r];" reach their final
    // ";" at depth 0 and are subcomponents. "component A[int x] {" meets "{" at depth 0 and is an
    // inner component. EOF ends the scan as a subcomponent.
    for (int depth = 0;; k++) {
      int type = LA(k);
      if (type == LPAREN || type == LBRACK) {
        depth++;
      }
      else if (type == RPAREN || type == RBRACK) {
        depth--;
      }
      else if (type == EOF || (depth == 0 && type == SEMI)) {
        return false;
      }
      else if (depth == 0 && type == LCURLY) {
        return true;
      }
    }
  }

  /** Stereotype? "port" ArcPort ("," ArcPort)* ";" */
  public ASTArcInterface arcinterface() throws RecognitionException, TokenStreamException {
    ASTArcInterface inter = at(ArchitectureDiagramNodeFactory.createASTArcInterface(), LT(1));
    inter.setStereotype(optStereotype());
    match(LITERAL_port, "'port'");
    // At least one port is required; commas separate ports and ";" ends the declaration.
    do {
      inter.getPorts().add(arcport());
    } while (skip(COMMA));
    match(SEMI, "';'");
    return inter;
  }

  /** Stereotype? ("in" | "out") Type Name? */
  public ASTArcPort arcport() throws RecognitionException, TokenStreamException {
    ASTArcPort port = at(ArchitectureDiagramNodeFactory.createASTArcPort(), LT(1));
    port.setStereotype(optStereotype());
    // Exactly one direction is required; a missing direction is reported as "'in' or 'out'".
    if (skip(LITERAL_in)) {
      port.setIncoming(true);
    }
    else {
      match(LITERAL_out, "'in' or 'out'");
      port.setOutgoing(true);
    }
    port.setType(type());
    // The name is optional: "port in int;" leaves it unset, and any Name after the type is taken
    // as the port name.
    if (is(Name)) {
      port.setName(name());
    }
    return port;
  }

  /**
   * Stereotype? "component" ReferenceType ("(" CVExpression ("," CVExpression)* ")")?
   * (ArcSubComponentInstance ("," ArcSubComponentInstance)*)? ";"
   */
  public ASTArcSubComponent arcsubcomponent() throws RecognitionException,
      TokenStreamException {
    ASTArcSubComponent sub = at(ArchitectureDiagramNodeFactory.createASTArcSubComponent(),
        LT(1));
    sub.setStereotype(optStereotype());
    match(LITERAL_component, "'component'");
    sub.setType(referencetype());
    // Arguments are full expressions, each read by cvexpression.
    if (skip(LPAREN)) {
      do {
        sub.getArguments().add(cvexpression());
      } while (skip(COMMA));
      match(RPAREN, "')'");
    }
    // Instances are read only when a Name follows the type or the arguments; "component B;" leaves
    // the instance list empty.
    if (is(Name)) {
      do {
        sub.getInstances().add(arcsubcomponentinstance());
      } while (skip(COMMA));
    }
    match(SEMI, "';'");
    return sub;
  }

  /** Name ("[" ArcSimpleConnector (";" ArcSimpleConnector)* "]")? */
  public ASTArcSubComponentInstance arcsubcomponentinstance() throws RecognitionException,
      TokenStreamException {
    ASTArcSubComponentInstance inst = at(
        ArchitectureDiagramNodeFactory.createASTArcSubComponentInstance(), LT(1));
    inst.setName(name());
    if (skip(LBRACK)) {
      // Inside the brackets ";" separates connectors rather than ending them, so "[o -> q;]" fails
      // where the next connector's name is expected.
      do {
        inst.getConnectors().add(arcsimpleconnector());
      } while (skip(SEMI));
      match(RBRACK, "']'");
    }
    return inst;
  }

  /** Stereotype? QualifiedName "->" QualifiedName ("," QualifiedName)* */
  public ASTArcSimpleConnector arcsimpleconnector() throws RecognitionException,
      TokenStreamException {
    ASTArcSimpleConnector con = at(
        ArchitectureDiagramNodeFactory.createASTArcSimpleConnector(), LT(1));
    con.setStereotype(optStereotype());
    // No ";" is matched here, because the enclosing instance rule uses ";" as the separator
    // between simple connectors.
    con.setSource(qualifiedname());
    match(MINUSGT, "'->'");
    do {
      con.getTargets().add(qualifiedname());
    } while (skip(COMMA));
    return con;
  }

  /** Stereotype? "connect" QualifiedName "->" QualifiedName ("," QualifiedName)* ";" */
  public ASTArcConnector arcconnector() throws RecognitionException, TokenStreamException {
    ASTArcConnector con = at(ArchitectureDiagramNodeFactory.createASTArcConnector(), LT(1));
    con.setStereotype(optStereotype());
    match(LITERAL_connect, "'connect'");
    con.setSource(qualifiedname());
    match(MINUSGT, "'->'");
    // One source is followed by one or more comma-separated targets, e.g. "connect a.o -> b.i,
    // c.i;".
    do {
      con.getTargets().add(qualifiedname());
    } while (skip(COMMA));
    match(SEMI, "';'");
    return con;
  }

  /**
   * Stereotype? "implementation" kind:Name Name? "{" behaviour "}"; the behaviour is read by the
   * concrete parser registered on the MonticoreParser under the kind's name.
   */
  public ASTArcComponentImplementation arccomponentimplementation()
      throws RecognitionException, TokenStreamException {
    ASTArcComponentImplementation impl = at(
        ArchitectureDiagramNodeFactory.createASTArcComponentImplementation(), LT(1));
    impl.setStereotype(optStereotype());
    match(LITERAL_implementation, "'implementation'");
    // The first name is the kind and chooses the embedded parser; a second name, if present, names
    // the implementation.
    impl.setKind(name());
    if (is(Name)) {
      impl.setName(name());
    }
    match(LCURLY, "'{'");
    // With no mcParser set, or nothing registered under the kind, the embedded parser is null and
    // the error below is thrown before any behaviour token is read.
    MCConcreteParser embedded = mcParser == null ? null
        : mcParser.getMCConcreteParser(impl.getKind());
    if (embedded == null) {
      throw error("the behaviour of a language registered for '" + impl.getKind() + "'");
    }
    // mcParser.parse runs the looked-up parser to build the behaviour node; afterwards "}" must be
    // the next token.
    impl.setBehaviorEmbedding(mcParser.parse(embedded));
    match(RCURLY, "'}'");
    return impl;
  }

  /** "import" Name ("." Name)* ("." "*")? ";" */
  public ASTMCImportStatement mcimportstatement() throws RecognitionException,
      TokenStreamException {
    // Built with its constructor rather than the node factory.
    ASTMCImportStatement imp = at(new ASTMCImportStatement(), LT(1));
    match(LITERAL_import, "'import'");
    List<String> parts = new ArrayList<String>();
    parts.add(name());
    while (skip(DOT)) {
      // "import a.b.*;" gives parts [a, b] and sets star. The "*" ends the name, so "import
      // a.*.b;" fails at the ';' match.
      if (skip(STAR)) {
        imp.setStar(true);
        break;
      }
      parts.add(name());
    }
    imp.setImportList(parts);
    match(SEMI, "';'");
    return imp;
  }

  // ---------------------------------------------------------------- types

  /** Name ("." Name)* */
  public ASTQualifiedName qualifiedname() throws RecognitionException, TokenStreamException {
    ASTQualifiedName qn = at(new ASTQualifiedName(), LT(1));
    qn.setParts(names());
    return qn;
  }

  /** PrimitiveType or ReferenceType, each followed by any number of "[" "]". */
  public ASTType type() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // Relies on the primitive keyword token types lying between LITERAL_boolean and
    // LITERAL_double. Any other token is read as a reference type, where a non-name then fails.
    ASTType type = LA(1) >= LITERAL_boolean && LA(1) <= LITERAL_double ? primitivetype()
        : referencetype();
    // No minimum, so a type with no brackets comes back unchanged.
    return arrayDimensions(type, first, 0);
  }

  /** The component type with the pairs of brackets that follow (at least min of them). */
  private ASTType arrayDimensions(ASTType component, Token first, int min)
      throws RecognitionException, TokenStreamException {
    int dims = 0;
    // A "[" counts only when "]" follows directly, so a "[" that opens anything else is left for
    // the caller. With min above zero, the first min pairs are required. "int[][]" gives an array
    // node of dimension 2 positioned at "int".
    while (dims < min || (is(LBRACK) && LA(2) == RBRACK)) {
      match(LBRACK, "'['");
      match(RBRACK, "']'");
      dims++;
    }
    if (dims == 0) {
      return component;
    }
    ASTArrayType array = at(new ASTArrayType(), first);
    array.setComponentType(component);
    array.setDimensions(dims);
    return array;
  }

  /** Type | VoidType */
  public ASTReturnType returntype() throws RecognitionException, TokenStreamException {
    return is(LITERAL_void) ? voidtype() : type();
  }

  /** "void" */
  public ASTVoidType voidtype() throws RecognitionException, TokenStreamException {
    ASTVoidType v = at(new ASTVoidType(), LT(1));
    match(LITERAL_void, "'void'");
    return v;
  }

  /** SimpleReferenceType, or a ComplexType when "." QualifiedType parts follow it. */
  public ASTReferenceType referencetype() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    ASTSimpleReferenceType simple = simplereferencetype();
    // names() already consumed every dot followed by a name, so a dot remains only after type
    // arguments. "a.B" is a simple type named [a, B]. "a.B<T>.C<U>" is a complex type: the simple
    // a.B<T> followed by a qualified C<U>.
    if (!is(DOT)) {
      return simple;
    }
    ASTComplexType complex = at(new ASTComplexType(), first);
    complex.getReferenceTypes().add(simple);
    while (is(DOT)) {
      // Positioned at LT(2), the name after the dot, which is read before the dot is consumed.
      ASTQualifiedType qualified = at(new ASTQualifiedType(), LT(2));
      consume();
      qualified.setName(name());
      if (is(LT)) {
        qualified.setTypeArguments(typearguments());
      }
      complex.getReferenceTypes().add(qualified);
    }
    return complex;
  }

  /** Name ("." Name)* TypeArguments? */
  public ASTSimpleReferenceType simplereferencetype() throws RecognitionException,
      TokenStreamException {
    ASTSimpleReferenceType type = at(new ASTSimpleReferenceType(), LT(1));
    type.setName(names());
    if (is(LT)) {
      type.setTypeArguments(typearguments());
    }
    return type;
  }

  /** A reference type, with nested types if any. */
  public ASTType complextype() throws RecognitionException, TokenStreamException {
    // Same grammar as referencetype; the result is a simple type unless type arguments are
    // followed by a dot.
    return referencetype();
  }

  /** ComplexType ("[" "]")+ */
  public ASTType complexarraytype() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // min is 1, so "T" alone fails and "T[]" is an array of dimension 1.
    return arrayDimensions(complextype(), first, 1);
  }

  /** PrimitiveType ("[" "]")+ */
  public ASTType primitivearraytype() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    return arrayDimensions(primitivetype(), first, 1);
  }

  /** "<" TypeArgument ("," TypeArgument)* ">" */
  public ASTTypeArguments typearguments() throws RecognitionException, TokenStreamException {
    ASTTypeArguments args = at(new ASTTypeArguments(), LT(1));
    match(LT, "'<'");
    do {
      args.getTypeArguments().add(typeargument());
    } while (skip(COMMA));
    // Ends with closeAngle rather than a plain match, so nested arguments closed by ">>" or ">>>"
    // are accepted.
    closeAngle();
    return args;
  }

  /** WildcardType | Type */
  public ASTTypeArgument typeargument() throws RecognitionException, TokenStreamException {
    // Only a "?" selects a wildcard; everything else must parse as a type.
    return is(QUESTION) ? wildcardtype() : type();
  }

  /** "?" (("extends" Type) | ("super" Type))? */
  public ASTWildcardType wildcardtype() throws RecognitionException, TokenStreamException {
    ASTWildcardType w = at(new ASTWildcardType(), LT(1));
    match(QUESTION, "'?'");
    // At most one bound is read, and "?" alone has neither.
    if (skip(LITERAL_extends)) {
      w.setUpperBound(type());
    }
    else if (skip(LITERAL_super)) {
      w.setLowerBound(type());
    }
    return w;
  }

  /** "<" TypeVariableDeclaration ("," TypeVariableDeclaration)* ">" */
  public ASTTypeParameters typeparameters() throws RecognitionException, TokenStreamException {
    ASTTypeParameters params = at(new ASTTypeParameters(), LT(1));
    match(LT, "'<'");
    do {
      params.getTypeVariableDeclarations().add(typevariabledeclaration());
    } while (skip(COMMA));
    closeAngle();
    return params;
  }

  /** Name ("extends" ComplexType ("&" ComplexType)*)? */
  public ASTTypeVariableDeclaration typevariabledeclaration() throws RecognitionException,
      TokenStreamException {
    ASTTypeVariableDeclaration decl = at(new ASTTypeVariableDeclaration(), LT(1));
    decl.setName(name());
    if (skip(LITERAL_extends)) {
      do {
        // Bounds are separated by "&": "T extends A & B<T>" gives two upper bounds.
        decl.getUpperBounds().add(complextype());
      } while (skip(AND));
    }
    return decl;
  }

  /** One of the given primitive type keywords. */
  private ASTPrimitiveType primitive(String expected, int... keywords)
      throws RecognitionException, TokenStreamException {
    // The first keyword matching the next token wins; the stored primitive is its token type, not
    // its text.
    for (int keyword : keywords) {
      if (is(keyword)) {
        ASTPrimitiveType type = at(new ASTPrimitiveType(), LT(1));
        type.setPrimitive(keyword);
        consume();
        return type;
      }
    }
    throw error(expected);
  }

  public ASTPrimitiveType primitivetype() throws RecognitionException, TokenStreamException {
    return primitive("a primitive type", LITERAL_boolean, LITERAL_byte, LITERAL_short,
        LITERAL_int, LITERAL_long, LITERAL_char, LITERAL_float, LITERAL_double);
  }

  public ASTPrimitiveType booleantype() throws RecognitionException, TokenStreamException {
    return primitive("'boolean'", LITERAL_boolean);
  }

  public ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
    return primitive("a numeric type", LITERAL_byte, LITERAL_short, LITERAL_int, LITERAL_long,
        LITERAL_char, LITERAL_float, LITERAL_double);
  }

  public ASTPrimitiveType integraltype() throws RecognitionException, TokenStreamException {
    return primitive("an integral type", LITERAL_byte, LITERAL_short, LITERAL_int,
        LITERAL_long, LITERAL_char);
  }

  public ASTPrimitiveType floatingpointtype() throws RecognitionException,
      TokenStreamException {
    return primitive("'float' or 'double'", LITERAL_float, LITERAL_double);
  }

  // ---------------------------------------------------------------- literals

  /** BooleanLiteral | CharLiteral | StringLiteral | NullLiteral | NumericLiteral */
  public ASTLiteral literal() throws RecognitionException, TokenStreamException {
    // "true", "false" and "null" are keyword tokens, so they reach these cases rather than being
    // read as names. Every other token goes to numericliteral, which throws if it is not a number.
    switch (LA(1)) {
      case LITERAL_true:
      case LITERAL_false:
        return booleanliteral();
      case Char:
        return charliteral();
      case String:
        return stringliteral();
      case LITERAL_null:
        return nullliteral();
      default:
        return numericliteral();
    }
  }

  /** IntLiteral | LongLiteral | FloatLiteral | DoubleLiteral */
  public ASTNumericLiteral numericliteral() throws RecognitionException, TokenStreamException {
    switch (LA(1)) {
      case Num_Long:
        return longliteral();
      case Num_Float:
        return floatliteral();
      case Num_Double:
        return doubleliteral();
      default:
        // Num_Int is checked here so that the error names "a literal" rather than "an int".
        if (!is(Num_Int)) {
          throw error("a literal");
        }
        return intliteral();
    }
  }

  /** Like a literal, but numbers may have a "-". */
  public ASTSignedLiteral signedliteral() throws RecognitionException, TokenStreamException {
    switch (LA(1)) {
      case LITERAL_true:
      case LITERAL_false:
        return booleanliteral();
      case Char:
        return charliteral();
      case String:
        return stringliteral();
      case LITERAL_null:
        return nullliteral();
      default:
        return signednumericliteral();
    }
  }

  /** "-"? then Num_Int, Num_Long, Num_Float or Num_Double */
  public ASTSignedNumericLiteral signednumericliteral() throws RecognitionException,
      TokenStreamException {
    // With a leading "-", the number type is read one token further on, so "-5L" chooses
    // signedlongliteral; the chosen method consumes the "-" itself.
    switch (LA(is(MINUS) ? 2 : 1)) {
      case Num_Int:
        return signedintliteral();
      case Num_Long:
        return signedlongliteral();
      case Num_Float:
        return signedfloatliteral();
      case Num_Double:
        return signeddoubleliteral();
      default:
        throw error("a literal");
    }
  }

  /** "true" | "false"; the source is the token type. */
  public ASTBooleanLiteral booleanliteral() throws RecognitionException, TokenStreamException {
    ASTBooleanLiteral l = at(new ASTBooleanLiteral(), LT(1));
    if (!is(LITERAL_true) && !is(LITERAL_false)) {
      throw error("'true' or 'false'");
    }
    // The source is the token type of "true" or "false", not its text.
    l.setSource(LA(1));
    consume();
    return l;
  }

  public ASTCharLiteral charliteral() throws RecognitionException, TokenStreamException {
    ASTCharLiteral l = at(new ASTCharLiteral(), LT(1));
    // The text keeps its quotes and escapes exactly as the lexer produced them.
    l.setSource(match(Char, "a character").getText());
    return l;
  }

  public ASTStringLiteral stringliteral() throws RecognitionException, TokenStreamException {
    ASTStringLiteral l = at(new ASTStringLiteral(), LT(1));
    l.setSource(match(String, "a string").getText());
    return l;
  }

  public ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
    ASTNullLiteral l = at(new ASTNullLiteral(), LT(1));
    match(LITERAL_null, "'null'");
    return l;
  }

  public ASTIntLiteral intliteral() throws RecognitionException, TokenStreamException {
    ASTIntLiteral l = at(new ASTIntLiteral(), LT(1));
    l.setSource(match(Num_Int, "an int").getText());
    return l;
  }

  public ASTLongLiteral longliteral() throws RecognitionException, TokenStreamException {
    ASTLongLiteral l = at(new ASTLongLiteral(), LT(1));
    l.setSource(match(Num_Long, "a long").getText());
    return l;
  }

  public ASTFloatLiteral floatliteral() throws RecognitionException, TokenStreamException {
    ASTFloatLiteral l = at(new ASTFloatLiteral(), LT(1));
    l.setSource(match(Num_Float, "a float").getText());
    return l;
  }

  public ASTDoubleLiteral doubleliteral() throws RecognitionException, TokenStreamException {
    ASTDoubleLiteral l = at(new ASTDoubleLiteral(), LT(1));
    l.setSource(match(Num_Double, "a double").getText());
    return l;
  }

  public ASTSignedIntLiteral signedintliteral() throws RecognitionException,
      TokenStreamException {
    ASTSignedIntLiteral l = at(new ASTSignedIntLiteral(), LT(1));
    // When a "-" is present the node is positioned at it; skip returns whether it was consumed.
    l.setNegative(skip(MINUS));
    l.setSource(match(Num_Int, "an int").getText());
    return l;
  }

  public ASTSignedLongLiteral signedlongliteral() throws RecognitionException,
      TokenStreamException {
    ASTSignedLongLiteral l = at(new ASTSignedLongLiteral(), LT(1));
    l.setNegative(skip(MINUS));
    l.setSource(match(Num_Long, "a long").getText());
    return l;
  }

  public ASTSignedFloatLiteral signedfloatliteral() throws RecognitionException,
      TokenStreamException {
    ASTSignedFloatLiteral l = at(new ASTSignedFloatLiteral(), LT(1));
    l.setNegative(skip(MINUS));
    l.setSource(match(Num_Float, "a float").getText());
    return l;
  }

  public ASTSignedDoubleLiteral signeddoubleliteral() throws RecognitionException,
      TokenStreamException {
    ASTSignedDoubleLiteral l = at(new ASTSignedDoubleLiteral(), LT(1));
    l.setNegative(skip(MINUS));
    l.setSource(match(Num_Double, "a double").getText());
    return l;
  }

  // ---------------------------------------------------------------- values

  /** SumExpression */
  public ASTCVExpression cvexpression() throws RecognitionException, TokenStreamException {
    // An expression is a flat sum of products. "1 + 2 * 3" gives a sum whose left op is the
    // product 1 and whose single right op is "+" with the product 2 * 3, so "*" and "/" bind
    // tighter.
    return sumexpression();
  }

  /** ProductExpression SumRhsExpression* */
  public ASTSumExpression sumexpression() throws RecognitionException, TokenStreamException {
    ASTSumExpression sum = at(new ASTSumExpression(), LT(1));
    sum.setLeftOp(productexpression());
    // Operands are collected in a list rather than nested, so "a - b - c" has left op a and right
    // ops "- b" and "- c".
    while (is(PLUS) || is(MINUS)) {
      sum.getRightOps().add(sumrhsexpression());
    }
    return sum;
  }

  /** ("+" | "-") ProductExpression */
  public ASTSumRhsExpression sumrhsexpression() throws RecognitionException,
      TokenStreamException {
    ASTSumRhsExpression rhs = at(new ASTSumRhsExpression(), LT(1));
    if (skip(PLUS)) {
      rhs.setPLUS(true);
    }
    else {
      // Reached from sumexpression only on "+" or "-"; the error applies when this rule is called
      // directly, as by sumrhsexpression_eof.
      match(MINUS, "'+' or '-'");
      rhs.setMINUS(true);
    }
    rhs.setExpression(productexpression());
    return rhs;
  }

  /** Val ProductRhsExpression* */
  public ASTProductExpression productexpression() throws RecognitionException,
      TokenStreamException {
    ASTProductExpression product = at(new ASTProductExpression(), LT(1));
    product.setLeftOp(val());
    // Same flat list for "*" and "/": "a * b / c" has left val a and right ops "* b" and "/ c".
    while (is(STAR) || is(SLASH)) {
      product.getRightOps().add(productrhsexpression());
    }
    return product;
  }

  /** ("*" | "/") Val */
  public ASTProductRhsExpression productrhsexpression() throws RecognitionException,
      TokenStreamException {
    ASTProductRhsExpression rhs = at(new ASTProductRhsExpression(), LT(1));
    if (skip(STAR)) {
      rhs.setSTAR(true);
    }
    else {
      match(SLASH, "'*' or '/'");
      rhs.setSLASH(true);
    }
    rhs.setVal(val());
    return rhs;
  }

  /** "(" CVExpression ")" | Value */
  public ASTVal val() throws RecognitionException, TokenStreamException {
    ASTVal val = at(new ASTVal(), LT(1));
    // Parentheses wrap a full expression; otherwise a value is read. In "1 - -2", the second "-"
    // starts a signed literal value, because the first one was already taken as the operator.
    if (skip(LPAREN)) {
      val.setParenthesizedExpr(cvexpression());
      match(RPAREN, "')'");
    }
    else {
      val.setValue(value());
    }
    return val;
  }

  /**
   * ConstructorValue | ArrayConstructorValue | RecordValue | MethodValue | VariableValue |
   * ReferenceValue | LiteralValue
   */
  public ASTValue value() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    // Branch order matters. After "new" and a type, "{" chooses an array constructor and anything
    // else a constructor call. A leading "{" is a record, a name is a method call when "(" follows
    // it, and everything else must be a literal.
    if (skip(LITERAL_new)) {
      ASTType type = type();
      return is(LCURLY) ? arrayConstructorRest(type, first) : constructorRest(type, first);
    }
    if (is(LCURLY)) {
      return recordvalue();
    }
    if (is(Name)) {
      ASTQualifiedName name = qualifiedname();
      if (is(LPAREN)) {
        return methodRest(name, first);
      }
      // "x" gives a VariableValue "x", "a.b" a ReferenceValue, and "f(1)" a MethodValue.
      if (name.getParts().size() == 1) {
        ASTVariableValue var = at(new ASTVariableValue(), first);
        var.setValue(name.getParts().get(0));
        return var;
      }
      ASTReferenceValue ref = at(new ASTReferenceValue(), first);
      ref.setValue(name);
      return ref;
    }
    return literalvalue();
  }

  /** SignedLiteral */
  public ASTLiteralValue literalvalue() throws RecognitionException, TokenStreamException {
    ASTLiteralValue l = at(new ASTLiteralValue(), LT(1));
    l.setValue(signedliteral());
    return l;
  }

  /** QualifiedName */
  public ASTReferenceValue referencevalue() throws RecognitionException, TokenStreamException {
    ASTReferenceValue ref = at(new ASTReferenceValue(), LT(1));
    ref.setValue(qualifiedname());
    return ref;
  }

  /** Name */
  public ASTVariableValue variablevalue() throws RecognitionException, TokenStreamException {
    ASTVariableValue var = at(new ASTVariableValue(), LT(1));
    var.setValue(name());
    return var;
  }

  /** QualifiedName "(" (Value ("," Value)*)? ")" */
  public ASTMethodValue methodvalue() throws RecognitionException, TokenStreamException {
    Token first = LT(1);
    return methodRest(qualifiedname(), first);
  }

  private ASTMethodValue methodRest(ASTQualifiedName name, Token first)
      throws RecognitionException, TokenStreamException {
    ASTMethodValue method = at(new ASTMethodValue(), first);
    method.setName(name);
    // Arguments are values, not expressions: "f(1 + 2)" fails where "," or ")" is expected.
    values(LPAREN, method.getArgs(), RPAREN, "')'");
    return method;
  }

  /** "new" Type "(" (Value ("," Value)*)? ")" */
  public ASTConstructorValue constructorvalue() throws RecognitionException,
      TokenStreamException {
    // match returns the "new" token, which then positions the node.
    Token first = match(LITERAL_new, "'new'");
    return constructorRest(type(), first);
  }

  private ASTConstructorValue constructorRest(ASTType type, Token first)
      throws RecognitionException, TokenStreamException {
    ASTConstructorValue c = at(new ASTConstructorValue(), first);
    c.setType(type);
    values(LPAREN, c.getArgs(), RPAREN, "')'");
    return c;
  }

  /** "new" Type "{" (Value ("," Value)*)? "}" */
  public ASTArrayConstructorValue arrayconstructorvalue() throws RecognitionException,
      TokenStreamException {
    Token first = match(LITERAL_new, "'new'");
    return arrayConstructorRest(type(), first);
  }

  private ASTArrayConstructorValue arrayConstructorRest(ASTType type, Token first)
      throws RecognitionException, TokenStreamException {
    ASTArrayConstructorValue c = at(new ASTArrayConstructorValue(), first);
    c.setType(type);
    values(LCURLY, c.getArgs(), RCURLY, "'}'");
    return c;
  }

  /** open (Value ("," Value)*)? close */
  private void values(int open, ASTValueList list, int close, String expectedClose)
      throws RecognitionException, TokenStreamException {
    // A close token right after the open one gives an empty list, so "()" and "{}" are accepted;
    // the expected text for the open token is derived from it.
    match(open, open == LPAREN ? "'('" : "'{'");
    if (!is(close)) {
      do {
        list.add(value());
      } while (skip(COMMA));
    }
    match(close, expectedClose);
  }

  /** "{" SemicolonSeperatedAssignments "}" */
  public ASTRecordValue recordvalue() throws RecognitionException, TokenStreamException {
    ASTRecordValue record = at(new ASTRecordValue(), LT(1));
    match(LCURLY, "'{'");
    record.setAssignments(semicolonseperatedassignments());
    match(RCURLY, "'}'");
    return record;
  }

  /** (Assignment ";")* */
  public ASTSemicolonSeperatedAssignments semicolonseperatedassignments()
      throws RecognitionException, TokenStreamException {
    ASTSemicolonSeperatedAssignments a = at(new ASTSemicolonSeperatedAssignments(), LT(1));
    // Each assignment needs its own ";", as in "{ a = 1; b = x; }". The loop ends at the first
    // non-name, normally "}", and "{}" gives no assignments.
    while (is(Name)) {
      a.getAssignments().add(assignment());
      match(SEMI, "';'");
    }
    return a;
  }

  /** Name "=" Value */
  public ASTAssignment assignment() throws RecognitionException, TokenStreamException {
    ASTAssignment a = at(new ASTAssignment(), LT(1));
    a.setName(name());
    match(EQUALS, "'='");
    a.setValue(value());
    return a;
  }

  // ---------------------------------------------------------------- UML/P common

  /** "<<" StereoValue ("," StereoValue)* ">>" */
  public ASTStereotype stereotype() throws RecognitionException, TokenStreamException {
    ASTStereotype s = at(new ASTStereotype(), LT(1));
    match(LTLT, "'<<'");
    do {
      // At least one value; commas separate values and ">>" must close the list, as in <<a,
      // b="x">>.
      s.getValues().add(stereovalue());
    } while (skip(COMMA));
    match(GTGT, "'>>'");
    return s;
  }

  /** Name ("=" String)? */
  public ASTStereoValue stereovalue() throws RecognitionException, TokenStreamException {
    ASTStereoValue v = at(new ASTStereoValue(), LT(1));
    v.setName(name());
    if (skip(EQUALS)) {
      // The string keeps its quotes.
      v.setSource(match(String, "a string").getText());
    }
    return v;
  }

  /** "[" ("*" | Num_Int (".." (Num_Int | "*"))?) "]" */
  public ASTCardinality cardinality() throws RecognitionException, TokenStreamException {
    ASTCardinality c = at(new ASTCardinality(), LT(1));
    match(LBRACK, "'['");
    // "[*]" sets many. "[3]" sets lower and upper to 3, and "[1..5]" sets 1 and 5. "[1..*]" keeps
    // upper at 1 and sets noUpperLimit.
    if (skip(STAR)) {
      c.setMany(true);
    }
    else {
      // The text goes through Integer.parseInt, so a bound must be a decimal int within int range;
      // otherwise a NumberFormatException comes out instead of a RecognitionException.
      c.setLowerBound(Integer.parseInt(match(Num_Int, "'*' or a number").getText()));
      c.setUpperBound(c.getLowerBound());
      if (skip(DOTDOT)) {
        if (skip(STAR)) {
          c.setNoUpperLimit(true);
        }
        else {
          c.setUpperBound(Integer.parseInt(match(Num_Int, "'*' or a number").getText()));
        }
      }
    }
    match(RBRACK, "']'");
    return c;
  }

  /** "(c)", "(...)", "(c,...)", "(...,c)"; "(c,c)" is complete, "(...,...)" incomplete. */
  public ASTCompleteness completeness() throws RecognitionException, TokenStreamException {
    ASTCompleteness c = at(new ASTCompleteness(), LT(1));
    match(LPAREN, "'('");
    boolean left = completenessMark();
    // With a single mark, both sides take it. "(c,...)" gives left true and right false, so only
    // leftComplete is set, and "(...,c)" sets only rightComplete. Exactly one of the four flags
    // ends up true.
    boolean right = skip(COMMA) ? completenessMark() : left;
    match(RPAREN, "')'");
    c.setComplete(left && right);
    c.setIncomplete(!left && !right);
    c.setLeftComplete(left && !right);
    c.setRightComplete(!left && right);
    return c;
  }

  /** "c" (true) or "..." (false). */
  private boolean completenessMark() throws RecognitionException, TokenStreamException {
    // "c" is not a keyword, so it arrives as a Name with text "c"; any other name fails at the
    // ellipsis match.
    if (is(Name) && LT(1).getText().equals("c")) {
      consume();
      return true;
    }
    match(ELLIPSIS, "'c' or '...'");
    return false;
  }

  /** Stereotype? then any of the modifier keywords and their symbols. */
  public ASTModifier modifier() throws RecognitionException, TokenStreamException {
    ASTModifier m = at(new ASTModifier(), LT(1));
    m.setStereotype(optStereotype());
    while (true) {
      // Each recognized token is consumed and the loop continues, so modifiers may come in any
      // order and may repeat; "+", "-", "#" and "/" stand for public, private, protected and
      // derived. The first other token ends the loop, so an empty modifier is valid.
      switch (LA(1)) {
        case LITERAL_public:
        case PLUS:
          m.setPublic(true);
          break;
        case LITERAL_private:
        case MINUS:
          m.setPrivate(true);
          break;
        case LITERAL_protected:
        case HASH:
          m.setProtected(true);
          break;
        case LITERAL_final:
          m.setFinal(true);
          break;
        case LITERAL_abstract:
          m.setAbstract(true);
          break;
        case LITERAL_local:
          m.setLocal(true);
          break;
        case LITERAL_derived:
        case SLASH:
          m.setDerived(true);
          break;
        case LITERAL_readonly:
          m.setReadonly(true);
          break;
        case LITERAL_static:
          m.setStatic(true);
          break;
        default:
          return m;
      }
      consume();
    }
  }

  /** (kind:Name ":")? "[" body "]"; the body is the tokens up to the matching "]". */
  public ASTInvariant invariant() throws RecognitionException, TokenStreamException {
    ASTInvariant inv = at(new ASTInvariant(), LT(1));
    // A kind is read only when a name is directly followed by ":"; consume() then drops the ":"
    // already checked by LA(2).
    if (is(Name) && LA(2) == COLON) {
      inv.setKind(name());
      consume();
    }
    match(LBRACK, "'['");
    StringBuilder body = new StringBuilder();
    // The body is the token texts joined by single spaces, up to the "]" at depth 0, with inner
    // brackets nesting. "[a[1] > 0]" gives "a [ 1 ] > 0": the inner "]" lowers the depth from 1 to
    // 0 and is kept, and the next "]" at depth 0 ends the loop. The original spacing is lost.
    for (int depth = 0; depth > 0 || !is(RBRACK); consume()) {
      if (is(EOF)) {
        throw error("']'");
      }
      depth += is(LBRACK) ? 1 : is(RBRACK) ? -1 : 0;
      body.append(body.length() == 0 ? "" : " ").append(LT(1).getText());
    }
    inv.setBody(body.toString());
    // Consumes the closing "]" that the loop stopped at.
    consume();
    return inv;
  }

  // ---------------------------------------------------------------- rules up to end of input

  public ASTMCCompilationUnit mccompilationunit_eof() throws RecognitionException,
      TokenStreamException {
    // Each _eof method runs its rule and then requires the end of input, so a fragment passes only
    // when nothing follows it.
    return eof(mccompilationunit());
  }

  public ASTArcComponent arccomponent_eof() throws RecognitionException, TokenStreamException {
    return eof(arccomponent());
  }

  public ASTArcComponentHead arccomponenthead_eof() throws RecognitionException,
      TokenStreamException {
    return eof(arccomponenthead());
  }

  public ASTArcParameter arcparameter_eof() throws RecognitionException, TokenStreamException {
    return eof(arcparameter());
  }

  public ASTArcComponentBody arccomponentbody_eof() throws RecognitionException,
      TokenStreamException {
    return eof(arccomponentbody());
  }

  public ASTArcElement arcelement_eof() throws RecognitionException, TokenStreamException {
    return eof(arcelement());
  }

  public ASTArcInterface arcinterface_eof() throws RecognitionException, TokenStreamException {
    return eof(arcinterface());
  }

  public ASTArcPort arcport_eof() throws RecognitionException, TokenStreamException {
    return eof(arcport());
  }

  public ASTArcSubComponent arcsubcomponent_eof() throws RecognitionException,
      TokenStreamException {
    return eof(arcsubcomponent());
  }

  public ASTArcSubComponentInstance arcsubcomponentinstance_eof() throws RecognitionException,
      TokenStreamException {
    return eof(arcsubcomponentinstance());
  }

  public ASTArcSimpleConnector arcsimpleconnector_eof() throws RecognitionException,
      TokenStreamException {
    return eof(arcsimpleconnector());
  }

  public ASTArcConnector arcconnector_eof() throws RecognitionException, TokenStreamException {
    return eof(arcconnector());
  }

  public ASTArcComponentImplementation arccomponentimplementation_eof()
      throws RecognitionException, TokenStreamException {
    return eof(arccomponentimplementation());
  }

  public ASTMCImportStatement mcimportstatement_eof() throws RecognitionException,
      TokenStreamException {
    return eof(mcimportstatement());
  }

  public ASTQualifiedName qualifiedname_eof() throws RecognitionException, TokenStreamException {
    return eof(qualifiedname());
  }

  public ASTType type_eof() throws RecognitionException, TokenStreamException {
    return eof(type());
  }

  public ASTReturnType returntype_eof() throws RecognitionException, TokenStreamException {
    return eof(returntype());
  }

  public ASTVoidType voidtype_eof() throws RecognitionException, TokenStreamException {
    return eof(voidtype());
  }

  public ASTReferenceType referencetype_eof() throws RecognitionException,
      TokenStreamException {
    return eof(referencetype());
  }

  public ASTSimpleReferenceType simplereferencetype_eof() throws RecognitionException,
      TokenStreamException {
    return eof(simplereferencetype());
  }

  public ASTType complextype_eof() throws RecognitionException, TokenStreamException {
    // Accepts the same input as referencetype_eof.
    return eof(complextype());
  }

  public ASTType complexarraytype_eof() throws RecognitionException, TokenStreamException {
    return eof(complexarraytype());
  }

  public ASTType primitivearraytype_eof() throws RecognitionException, TokenStreamException {
    return eof(primitivearraytype());
  }

  public ASTTypeArguments typearguments_eof() throws RecognitionException,
      TokenStreamException {
    return eof(typearguments());
  }

  public ASTTypeArgument typeargument_eof() throws RecognitionException, TokenStreamException {
    return eof(typeargument());
  }

  public ASTWildcardType wildcardtype_eof() throws RecognitionException, TokenStreamException {
    return eof(wildcardtype());
  }

  public ASTTypeParameters typeparameters_eof() throws RecognitionException,
      TokenStreamException {
    return eof(typeparameters());
  }

  public ASTTypeVariableDeclaration typevariabledeclaration_eof() throws RecognitionException,
      TokenStreamException {
    return eof(typevariabledeclaration());
  }

  public ASTPrimitiveType primitivetype_eof() throws RecognitionException,
      TokenStreamException {
    return eof(primitivetype());
  }

  public ASTPrimitiveType booleantype_eof() throws RecognitionException, TokenStreamException {
    return eof(booleantype());
  }

  public ASTPrimitiveType numerictype_eof() throws RecognitionException, TokenStreamException {
    return eof(numerictype());
  }

  public ASTPrimitiveType integraltype_eof() throws RecognitionException,
      TokenStreamException {
    return eof(integraltype());
  }

  public ASTPrimitiveType floatingpointtype_eof() throws RecognitionException,
      TokenStreamException {
    return eof(floatingpointtype());
  }

  public ASTLiteral literal_eof() throws RecognitionException, TokenStreamException {
    return eof(literal());
  }

  public ASTNumericLiteral numericliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(numericliteral());
  }

  public ASTSignedLiteral signedliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(signedliteral());
  }

  public ASTSignedNumericLiteral signednumericliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(signednumericliteral());
  }

  public ASTBooleanLiteral booleanliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(booleanliteral());
  }

  public ASTCharLiteral charliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(charliteral());
  }

  public ASTStringLiteral stringliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(stringliteral());
  }

  public ASTNullLiteral nullliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(nullliteral());
  }

  public ASTIntLiteral intliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(intliteral());
  }

  public ASTLongLiteral longliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(longliteral());
  }

  public ASTFloatLiteral floatliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(floatliteral());
  }

  public ASTDoubleLiteral doubleliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(doubleliteral());
  }

  public ASTSignedIntLiteral signedintliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(signedintliteral());
  }

  public ASTSignedLongLiteral signedlongliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(signedlongliteral());
  }

  public ASTSignedFloatLiteral signedfloatliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(signedfloatliteral());
  }

  public ASTSignedDoubleLiteral signeddoubleliteral_eof() throws RecognitionException,
      TokenStreamException {
    return eof(signeddoubleliteral());
  }

  public ASTCVExpression cvexpression_eof() throws RecognitionException, TokenStreamException {
    return eof(cvexpression());
  }

  public ASTSumExpression sumexpression_eof() throws RecognitionException,
      TokenStreamException {
    return eof(sumexpression());
  }

  public ASTSumRhsExpression sumrhsexpression_eof() throws RecognitionException,
      TokenStreamException {
    return eof(sumrhsexpression());
  }

  public ASTProductExpression productexpression_eof() throws RecognitionException,
      TokenStreamException {
    return eof(productexpression());
  }

  public ASTProductRhsExpression productrhsexpression_eof() throws RecognitionException,
      TokenStreamException {
    return eof(productrhsexpression());
  }

  public ASTVal val_eof() throws RecognitionException, TokenStreamException {
    return eof(val());
  }

  public ASTValue value_eof() throws RecognitionException, TokenStreamException {
    return eof(value());
  }

  public ASTLiteralValue literalvalue_eof() throws RecognitionException, TokenStreamException {
    return eof(literalvalue());
  }

  public ASTReferenceValue referencevalue_eof() throws RecognitionException,
      TokenStreamException {
    return eof(referencevalue());
  }

  public ASTVariableValue variablevalue_eof() throws RecognitionException,
      TokenStreamException {
    return eof(variablevalue());
  }

  public ASTMethodValue methodvalue_eof() throws RecognitionException, TokenStreamException {
    return eof(methodvalue());
  }

  public ASTConstructorValue constructorvalue_eof() throws RecognitionException,
      TokenStreamException {
    return eof(constructorvalue());
  }

  public ASTArrayConstructorValue arrayconstructorvalue_eof() throws RecognitionException,
      TokenStreamException {
    return eof(arrayconstructorvalue());
  }

  public ASTRecordValue recordvalue_eof() throws RecognitionException, TokenStreamException {
    return eof(recordvalue());
  }

  public ASTSemicolonSeperatedAssignments semicolonseperatedassignments_eof()
      throws RecognitionException, TokenStreamException {
    return eof(semicolonseperatedassignments());
  }

  public ASTAssignment assignment_eof() throws RecognitionException, TokenStreamException {
    return eof(assignment());
  }

  public ASTStereotype stereotype_eof() throws RecognitionException, TokenStreamException {
    return eof(stereotype());
  }

  public ASTStereoValue stereovalue_eof() throws RecognitionException, TokenStreamException {
    return eof(stereovalue());
  }

  public ASTCardinality cardinality_eof() throws RecognitionException, TokenStreamException {
    return eof(cardinality());
  }

  public ASTCompleteness completeness_eof() throws RecognitionException,
      TokenStreamException {
    return eof(completeness());
  }

  public ASTModifier modifier_eof() throws RecognitionException, TokenStreamException {
    return eof(modifier());
  }

  /**
   * invariant consumes its own closing "]", so EOF must be the very next token.
   */
  public ASTInvariant invariant_eof() throws RecognitionException, TokenStreamException {
    return eof(invariant());
  }
}
