// Stand-in for the language workbench runtime's root factory base (outside code).
package mc;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import mc.ast.MCAssociation;

/**
 * Creates the roots of one language; subclasses build root and parser, this base keeps the model
 * text and hands the language's associations to each root.
 */
public abstract class DSLRootFactory<R extends DSLRoot<?>> {

  protected Map<String, MCAssociation> assocmap = new HashMap<String, MCAssociation>();

  protected IErrorDelegator errorHandler;

  protected IModelInfrastructureProvider provider;

  protected String encoding;

  private String content;

  public DSLRootFactory(IModelInfrastructureProvider provider, IErrorDelegator errorHandler,
      String encoding) {
    this.provider = provider;
    this.errorHandler = errorHandler;
    this.encoding = encoding;
  }

  public abstract R create(String filename) throws java.io.FileNotFoundException,
      mc.antlr.RecognitionException, mc.antlr.TokenStreamException, IOException;

  public abstract R create(Reader reader, String filename) throws mc.antlr.RecognitionException,
      mc.antlr.TokenStreamException, IOException;

  /** Reads the whole model text, keeps it for the root and returns a reader on it. */
  protected Reader setContent(Reader reader) throws IOException {
    content = CharStreams.toString(reader);
    return new StringReader(content);
  }

  /** Completes a root: its model text and the language's associations. */
  protected void endCreate(R root) {
    root.setContent(content);
    content = null;
    root.getAssociations().addAll(assocmap.values());
  }
}
