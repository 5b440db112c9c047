// Stand-in for the language workbench runtime's model loader (outside code).
package mc;

import interfaces2.ISTEntry;
import interfaces2.SymbolTable;
import interfaces2.helper.SerializedSTEntries;
import interfaces2.language.LanguageComponent;
import interfaces2.namespaces.NameSpace;
import interfaces2.workflows.SymtabWorkflow;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.ast.ASTNode;
import mc.ets.serialization.STEntryDescriptionParser;
import mc.ets.serialization._ast.ASTObject;

/**
 * Finds the model a.b.Name as a/b/Name.EXT under the model folder. Its interface is made once per
 * loader: the model is parsed with the language's root factory and parsing workflow (unless a root
 * of that name is known already), its symbol table is built, the exported entries of its top name
 * space are serialized to a/b/Name.EXTsym in the output folder, and that file is read back.
 */
public class Modelloader implements IModelloader {

  private final File modelPath;

  private final File outputDir;

  private String extension;

  private DSLRootFactory<?> rootFactory;

  private DSLWorkflow<?> parsing;

  private LanguageComponent language;

  private final Map<String, DSLRoot<?>> roots = new HashMap<String, DSLRoot<?>>();

  private final Set<String> written = new HashSet<String>();

  /** Models whose file does not parse; they are not parsed (and reported) again. */
  private final Set<String> broken = new HashSet<String>();

  public Modelloader(File modelPath, File outputDir) {
    this.modelPath = modelPath;
    this.outputDir = outputDir;
  }

  /** The language of the models: file extension, how to parse a file, its symbol table. */
  public void setLanguage(String extension, DSLRootFactory<?> rootFactory, DSLWorkflow<?> parsing,
      LanguageComponent language) {
    this.extension = extension;
    this.rootFactory = rootFactory;
    this.parsing = parsing;
    this.language = language;
  }

  public void addRoot(DSLRoot<?> root) {
    if (root.getName() != null) {
      roots.put(root.getName(), root);
    }
  }

  public boolean exists(String modelName) {
    return roots.containsKey(modelName) || modelFile(modelName).isFile();
  }

  public List<ASTObject> loadInterface(String modelName) {
    File file = new File(outputDir, modelName.replace('.', '/') + "." + extension + "sym");
    try {
      if (!written.contains(modelName)) {
        DSLRoot<?> root = roots.containsKey(modelName) ? roots.get(modelName) : parse(modelName);
        if (root == null) {
          return null;
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), exportedText(root).getBytes(StandardCharsets.UTF_8));
        written.add(modelName);
      }
      String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      return new STEntryDescriptionParser(language.getParserExtenders()).parse(text);
    }
    catch (IOException e) {
      throw new IllegalStateException("Cannot write or read " + file, e);
    }
  }

  private File modelFile(String modelName) {
    return new File(modelPath, modelName.replace('.', '/') + "." + extension);
  }

  /** The root of the model with its symbol table; null if it is missing or does not parse. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private DSLRoot<?> parse(String modelName) throws IOException {
    File file = modelFile(modelName);
    if (!file.isFile() || broken.contains(modelName)) {
      return null;
    }
    DSLRoot root = null;
    try {
      root = rootFactory.create(file.getPath());
      ((DSLWorkflow) parsing).run(root);
    }
    catch (mc.antlr.RecognitionException | mc.antlr.TokenStreamException e) {
      // does not parse: root stays null
    }
    if (root == null || root.hasFatalError() || root.getAst() == null) {
      broken.add(modelName);
      return null;
    }
    new SymtabWorkflow(language).run(root);
    return root;
  }

  /** The exported entries of the top name space of the root, serialized. */
  private static String exportedText(DSLRoot<?> root) {
    NameSpace top = root.getSymbolTable().getNodesToNameSpaces().get((ASTNode) root.getAst());
    Set<ISTEntry> exported = new LinkedHashSet<ISTEntry>();
    for (SymbolTable table : top.getExportedSTs()) {
      exported.addAll(table.getEntries());
    }
    SerializedSTEntries text = new SerializedSTEntries();
    for (ISTEntry e : exported) {
      e.serialize(text);
    }
    return text.toString();
  }
}
