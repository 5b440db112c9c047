/*
 * Assigns a fixed integer code to every token kind the ArchitectureDiagram lexer produces and the
 * parser matches, so both sides compare token types by name instead of bare numbers. Lexer and
 * parser must be compiled against the same values, or a token would be read as a different kind.
 * Codes are unique but leave gaps: 2, 4, 5, 21, 24 and 56 have no constant.
 */
package mc.umlp.arcd._parser;

/**
 * A class may implement this interface to use the constants unqualified. The explicit public
 * static final modifiers only restate what Java already implies for interface fields.
 */
public  interface ArchitectureDiagramParserTokenTypes {
	/**
	 * EOF at 1 and NULL_TREE_LOOKAHEAD at 3 match ANTLR's reserved token types. The grammar's own
	 * tokens here begin above them, at 6.
	 */
	public static final int EOF          = 1;
	public static final int NULL_TREE_LOOKAHEAD     = 3;
	public static final int LPAREN          = 6;
	public static final int RPAREN          = 7;
	public static final int LBRACK          = 8;
	public static final int RBRACK          = 9;
	public static final int LCURLY          = 10;
	public static final int RCURLY          = 11;
	/**
	 * Each LITERAL_ constant stands for the keyword spelled after the prefix, for example
	 * LITERAL_import for import.
	 */
	public static final int LITERAL_import          = 12;
	public static final int Name          = 13;
	public static final int LITERAL_super          = 14;
	public static final int LITERAL_port          = 15;
	public static final int LITERAL_new          = 16;
	public static final int LITERAL_connect          = 17;
	public static final int LITERAL_extends          = 18;
	public static final int LITERAL_component          = 19;
	public static final int LITERAL_implementation          = 20;
	public static final int LITERAL_package          = 22;
	public static final int LITERAL_void          = 23;
	public static final int LITERAL_null          = 25;
	public static final int LITERAL_version          = 26;
	public static final int STAR          = 27;
	public static final int SEMI          = 28;
	public static final int LITERAL_true          = 29;
	public static final int LITERAL_false          = 30;
	public static final int Char          = 31;
	/**
	 * Inside a class that implements this interface, an expression such as String.valueOf(x)
	 * resolves String to this int constant rather than java.lang.String. Such code must qualify
	 * the library class.
	 */
	public static final int String          = 32;
	public static final int Num_Int          = 33;
	public static final int MINUS          = 34;
	public static final int Num_Long          = 35;
	public static final int Num_Float          = 36;
	public static final int Num_Double          = 37;
	public static final int LITERAL_boolean          = 38;
	public static final int LITERAL_byte          = 39;
	public static final int LITERAL_short          = 40;
	public static final int LITERAL_int          = 41;
	public static final int LITERAL_long          = 42;
	public static final int LITERAL_char          = 43;
	public static final int LITERAL_float          = 44;
	public static final int LITERAL_double          = 45;
	public static final int LT          = 46;
	public static final int COMMA          = 47;
	public static final int GT          = 48;
	public static final int GTGT          = 49;
	public static final int GTGTGT          = 50;
	public static final int QUESTION          = 51;
	public static final int AND          = 52;
	public static final int LTLT          = 53;
	public static final int EQUALS          = 54;
	public static final int LEXSYM0          = 55;
	public static final int LPARENPOINTPOINTPOINTCOMMAPOINTPOINTPOINTRPAREN          = 57;
	public static final int LEXSYM1          = 58;
	public static final int LEXSYM2          = 59;
	public static final int LEXSYM3          = 60;
	public static final int LITERAL_public          = 61;
	public static final int PLUS          = 62;
	public static final int LITERAL_private          = 63;
	public static final int LITERAL_protected          = 64;
	public static final int HASH          = 65;
	public static final int LITERAL_final          = 66;
	public static final int LITERAL_abstract          = 67;
	public static final int LITERAL_local          = 68;
	public static final int LITERAL_derived          = 69;
	public static final int SLASH          = 70;
	public static final int LITERAL_readonly          = 71;
	public static final int LITERAL_static          = 72;
	public static final int COLON          = 73;
	public static final int LITERAL_in          = 74;
	public static final int LITERAL_out          = 75;
	public static final int MINUSGT          = 76;
	/**
	 * Hex_Digit at 77 through MONTICOREANYTHING at 86 close the numbering. A new token kind would
	 * need a value above 86, or one of the gaps, to avoid a clash.
	 */
	public static final int Hex_Digit          = 77;
	public static final int Float_Suffix          = 78;
	public static final int Decimal_Exponent          = 79;
	public static final int Hex_Exponent          = 80;
	public static final int Numbers          = 81;
	public static final int ESC          = 82;
	public static final int WS          = 83;
	public static final int SL_COMMENT          = 84;
	public static final int ML_COMMENT          = 85;
	public static final int MONTICOREANYTHING          = 86;
}
