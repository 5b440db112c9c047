/*
 * Checks the cardinality of attributes on AST nodes for architecture diagrams, types, literals and
 * expressions, with one visit overload per node type. Each checking overload asks
 * CardHelper.detsize for the size of an attribute and compares it with a lower bound of 1, an
 * upper bound of 1, or both. Each violation is reported as its own error through the shared error
 * delegator. No check returns early, so one node can produce several errors. Overloads for node
 * types without a rule have empty bodies. The workflow in this package drives the class by
 * registering an instance as a client of a Visitor.
 */
package mc.umlp.arcd._symtab;

import de.monticore.lang.common._ast.ASTArrayConstructorValue;
import de.monticore.lang.common._ast.ASTAssignment;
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
import de.monticore.lang.common._ast.ASTVariableValue;

import mc.IRootErrorDelegator;
import mc.common._ast.ASTMCImportStatement;
import mc.helper.CardHelper;
import mc.literals._ast.ASTBooleanLiteral;
import mc.literals._ast.ASTCharLiteral;
import mc.literals._ast.ASTDoubleLiteral;
import mc.literals._ast.ASTFloatLiteral;
import mc.literals._ast.ASTIntLiteral;
import mc.literals._ast.ASTLongLiteral;
import mc.literals._ast.ASTNullLiteral;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.literals._ast.ASTStringLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedName;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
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
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSimpleConnector;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;
import mc.umlp.arcd._ast.ASTMCCompilationUnit;
import mc.umlp.common._ast.ASTCardinality;
import mc.umlp.common._ast.ASTCompleteness;
import mc.umlp.common._ast.ASTInvariant;
import mc.umlp.common._ast.ASTModifier;
import mc.umlp.common._ast.ASTStereoValue;
import mc.umlp.common._ast.ASTStereotype;

public class ArchitectureDiagramCardCheckerVisitor {

	/**
	 * All violation messages go here, each added to whatever resource the delegator treats as
	 * current. It is set once by the constructor and shared by every visit overload.
	 */
	protected IRootErrorDelegator r;
	
	public ArchitectureDiagramCardCheckerVisitor(IRootErrorDelegator errorDelegator) {
	
		r = errorDelegator;
	
	}
	
	/**
	 * This node type has no cardinality rule, so the visit does nothing.
	 */
	public void visit(ASTSemicolonSeperatedAssignments node) {
	
	}
	
	
	public void visit(ASTFloatLiteral node) {
		
		// Source is treated as a required single value. The minimum and maximum checks both use
		// the size of source, so together they demand exactly one. A size of 0 raises only the
		// minimum message and a size of 2 only the maximum message.
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in FloatLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getSource());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in FloatLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTModifier node) {
	
	}
	
	
	/**
	 * Boolean flags get only an upper bound: a size above 1 is reported, and there is no minimum
	 * check, so the flag may be absent.
	 */
	public void visit(ASTCardinality node) {
		
		int max = CardHelper.detsize(node.isMany()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for many in Cardinality is " + max
				+ " but should be at most 1!");
			
		}
		
		// The max variable is reused for the second flag, and each flag gets its own check and
		// message.
		max = CardHelper.detsize(node.isNoUpperLimit()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for noUpperLimit in Cardinality is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTVal node) {
	
	}
	
	
	public void visit(ASTTypeVariableDeclaration node) {
		
		// Same exact-one rule as for literal sources. For example, a declaration whose name has
		// size 0 produces "Minimum for name in TypeVariableDeclaration is 0 but should be at least
		// 1!" and passes the maximum check.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in TypeVariableDeclaration is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getName());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in TypeVariableDeclaration is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTStereoValue node) {
		
		// Name must occur exactly once, through a paired minimum and maximum check.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in StereoValue is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getName());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in StereoValue is " + max
				+ " but should be at most 1!");
			
		}
		
		// Source is optional here: only the upper bound is enforced, unlike name above.
		max = CardHelper.detsize(node.getSource()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in StereoValue is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcSimpleConnector node) {
	
	}
	
	
	public void visit(ASTRecordValue node) {
	
	}
	
	
	public void visit(ASTQualifiedName node) {
		
		// This is a list attribute, so only the lower bound applies. Parts must report a size of
		// at least 1, and any larger count such as 3 is accepted without an error.
		int min = CardHelper.detsize(node.getParts());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for parts in QualifiedName is " + min
				+ " but should be at least 1!");
			
		}
		
	}
	
	
	public void visit(ASTNullLiteral node) {
	
	}
	
	
	public void visit(ASTCharLiteral node) {
		
		// The exact-one rule for source repeats across the non-boolean literal overloads.
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in CharLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getSource());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in CharLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcPort node) {
		
		// All three checks here are upper bounds only, so none of these attributes is required.
		// Incoming and outgoing are capped separately and are never compared with each other.
		int max = CardHelper.detsize(node.isIncoming()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for incoming in ArcPort is " + max
				+ " but should be at most 1!");
			
		}
		
		max = CardHelper.detsize(node.getName()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in ArcPort is " + max
				+ " but should be at most 1!");
			
		}
		
		max = CardHelper.detsize(node.isOutgoing()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for outgoing in ArcPort is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTLiteralValue node) {
	
	}
	
	
	public void visit(ASTVariableValue node) {
		
		// The value of a variable reference must occur exactly once.
		int min = CardHelper.detsize(node.getValue());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for value in VariableValue is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getValue());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for value in VariableValue is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArrayType node) {
	
	}
	
	
	public void visit(ASTMCCompilationUnit node) {
		
		// Version is optional, with at most one occurrence.
		int max = CardHelper.detsize(node.getVersion()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for Version in MCCompilationUnit is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTConstructorValue node) {
	
	}
	
	
	public void visit(ASTArcInterface node) {
	
	}
	
	
	public void visit(ASTTypeArguments node) {
	
	}
	
	
	public void visit(ASTArcComponentImplementation node) {
		
		// Kind is required exactly once.
		int min = CardHelper.detsize(node.getKind());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for kind in ArcComponentImplementation is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getKind());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for kind in ArcComponentImplementation is " + max
				+ " but should be at most 1!");
			
		}
		
		// Name is optional: only its maximum is checked, reusing the max variable.
		max = CardHelper.detsize(node.getName()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in ArcComponentImplementation is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcParameter node) {
		
		// A parameter must carry exactly one name.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in ArcParameter is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getName());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in ArcParameter is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcSubComponent node) {
	
	}
	
	
	public void visit(ASTProductExpression node) {
	
	}
	
	
	public void visit(ASTBooleanLiteral node) {
		
		// Unlike the other literal overloads, source here has only an upper bound, so a size of 0
		// raises no error.
		int max = CardHelper.detsize(node.getSource()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in BooleanLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTDoubleLiteral node) {
		
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in DoubleLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getSource());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in DoubleLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTSumExpression node) {
	
	}
	
	
	public void visit(ASTLongLiteral node) {
		
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in LongLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getSource());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in LongLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTIntLiteral node) {
		
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in IntLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getSource());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in IntLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTSignedLongLiteral node) {
		
		// The negative flag is optional and capped at 1. The source checks that follow reuse max
		// and declare min, requiring exactly one source.
		int max = CardHelper.detsize(node.isNegative()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for negative in SignedLongLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in SignedLongLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		max = CardHelper.detsize(node.getSource()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in SignedLongLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTPrimitiveType node) {
		
		// Primitive is capped at one occurrence and has no minimum.
		int max = CardHelper.detsize(node.getPrimitive()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for primitive in PrimitiveType is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTReferenceValue node) {
	
	}
	
	
	public void visit(ASTSumRhsExpression node) {
		
		// PLUS and MINUS are each capped at 1 on their own. Nothing here requires one of them or
		// rejects both being present.
		int max = CardHelper.detsize(node.isMINUS()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for MINUS in SumRhsExpression is " + max
				+ " but should be at most 1!");
			
		}
		
		max = CardHelper.detsize(node.isPLUS()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for PLUS in SumRhsExpression is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTProductRhsExpression node) {
		
		// SLASH and STAR follow the same pattern: each is capped at 1 on its own, with no check
		// across the two.
		int max = CardHelper.detsize(node.isSLASH()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for SLASH in ProductRhsExpression is " + max
				+ " but should be at most 1!");
			
		}
		
		max = CardHelper.detsize(node.isSTAR()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for STAR in ProductRhsExpression is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTQualifiedType node) {
		
		// A qualified type needs exactly one name, unlike SimpleReferenceType, which only checks a
		// lower bound.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in QualifiedType is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getName());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in QualifiedType is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcSubComponentInstance node) {
		
		// A subcomponent instance must be named exactly once.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in ArcSubComponentInstance is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getName());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in ArcSubComponentInstance is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTSignedFloatLiteral node) {
		
		// The structure matches SignedLongLiteral: an optional negative flag followed by an
		// exact-one source.
		int max = CardHelper.detsize(node.isNegative()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for negative in SignedFloatLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in SignedFloatLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		max = CardHelper.detsize(node.getSource()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in SignedFloatLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcComponentBody node) {
	
	}
	
	
	public void visit(ASTComplexType node) {
	
	}
	
	
	public void visit(ASTVoidType node) {
	
	}
	
	
	public void visit(ASTCompleteness node) {
		
		// Each of the four completeness flags is capped at 1 in its own check. Whether several may
		// be set together is not checked here, so a node with all four present passes if each size
		// is at most 1.
		int max = CardHelper.detsize(node.isComplete()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for complete in Completeness is " + max
				+ " but should be at most 1!");
			
		}
		
		max = CardHelper.detsize(node.isIncomplete()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for incomplete in Completeness is " + max
				+ " but should be at most 1!");
			
		}
		
		max = CardHelper.detsize(node.isLeftComplete()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for leftComplete in Completeness is " + max
				+ " but should be at most 1!");
			
		}
		
		max = CardHelper.detsize(node.isRightComplete()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for rightComplete in Completeness is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcComponentHead node) {
	
	}
	
	
	public void visit(ASTSignedDoubleLiteral node) {
		
		// The sign and source rules are the same as for the other signed literals.
		int max = CardHelper.detsize(node.isNegative()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for negative in SignedDoubleLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in SignedDoubleLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		max = CardHelper.detsize(node.getSource()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in SignedDoubleLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTAssignment node) {
		
		// An assignment must name exactly one target.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in Assignment is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getName());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in Assignment is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTWildcardType node) {
	
	}
	
	
	public void visit(ASTArcConnector node) {
	
	}
	
	
	public void visit(ASTArrayConstructorValue node) {
	
	}
	
	
	public void visit(ASTSignedIntLiteral node) {
		
		// The negative flag is optional. The source checks that follow require exactly one source.
		int max = CardHelper.detsize(node.isNegative()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for negative in SignedIntLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in SignedIntLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		max = CardHelper.detsize(node.getSource()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in SignedIntLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTMethodValue node) {
	
	}
	
	
	public void visit(ASTSimpleReferenceType node) {
		
		// Name gets only a lower bound here, so any size of 1 or more passes and a size of 0
		// produces a single error.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in SimpleReferenceType is " + min
				+ " but should be at least 1!");
			
		}
		
	}
	
	
	public void visit(ASTStringLiteral node) {
		
		// A string literal needs exactly one source.
		int min = CardHelper.detsize(node.getSource());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for source in StringLiteral is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.getSource());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for source in StringLiteral is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTArcComponent node) {
		
		// InstanceName is optional, with at most one occurrence. For example, an instance-name
		// size of 2 and a name size of 1 produce just the instanceName error.
		int max = CardHelper.detsize(node.getInstanceName()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for instanceName in ArcComponent is " + max
				+ " but should be at most 1!");
			
		}
		
		// Name is required exactly once, with min declared here and max reused from the
		// instanceName check.
		int min = CardHelper.detsize(node.getName());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for name in ArcComponent is " + min
				+ " but should be at least 1!");
			
		}
		
		max = CardHelper.detsize(node.getName()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for name in ArcComponent is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTStereotype node) {
	
	}
	
	
	public void visit(ASTMCImportStatement node) {
		
		// The import list must report at least 1 element and has no upper bound. The Star flag is
		// separately capped at 1.
		int min = CardHelper.detsize(node.getImportList());
		
		if (min < 1) {
			
			r.addErrorToCurrentResource("Minimum for ImportList in MCImportStatement is " + min
				+ " but should be at least 1!");
			
		}
		
		int max = CardHelper.detsize(node.isStar());
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for Star in MCImportStatement is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	public void visit(ASTInvariant node) {
		
		// Kind is optional for an invariant and is capped at one occurrence.
		int max = CardHelper.detsize(node.getKind()); 
		
		if (max > 1) {
			
			r.addErrorToCurrentResource("Maximum for kind in Invariant is " + max
				+ " but should be at most 1!");
			
		}
		
	}
	
	
	/**
	 * This node type has no cardinality rule, so the visit does nothing.
	 */
	public void visit(ASTTypeParameters node) {
	
	}
	
	
}
