/*
 * Renders a proto2 Message as an editable HTML form and rebuilds a Message from the request
 * parameters that form sends back, while ProtocolMessage instances are passed whole to an
 * HtmlFormGenerator delegate. Each value gets a parameter name built from field numbers: a
 * repeated element adds "-index", a nested structure adds ".", and a name ending in "." carries
 * that value's checkbox or button action (for example "3-0.5" is field 5 inside element 0 of field
 * 3). handleFormSubmit parses first and renders afterwards, so the errors map filled during
 * parsing drives the red markers and debug tables written during rendering. Unknown fields travel
 * through the page as base64 hidden inputs so they survive a round trip.
 */
package com.google.appengine.repackaged.com.google.protobuf.contrib.htmlform;

import com.google.appengine.repackaged.com.google.common.base.StringUtil;
import com.google.appengine.repackaged.com.google.common.collect.Maps;
import com.google.appengine.repackaged.com.google.common.html.HtmlEscapers;
import com.google.appengine.repackaged.com.google.common.io.BaseEncoding;
import com.google.appengine.repackaged.com.google.common.parameterset.ParameterSet;
import com.google.appengine.repackaged.com.google.common.util.Base64;
import com.google.appengine.repackaged.com.google.common.xml.XmlEscapers;
import com.google.appengine.repackaged.com.google.io.protocol.HtmlFormGenerator;
import com.google.appengine.repackaged.com.google.io.protocol.HtmlFormGenerator.Options;
import com.google.appengine.repackaged.com.google.io.protocol.ProtocolMessage;
import com.google.appengine.repackaged.com.google.protobuf.ByteString;
import com.google.appengine.repackaged.com.google.protobuf.CodedOutputStream;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.appengine.repackaged.com.google.protobuf.Message;
import com.google.appengine.repackaged.com.google.protobuf.Message.Builder;
import com.google.appengine.repackaged.com.google.protobuf.MessageLite;
import com.google.appengine.repackaged.com.google.protobuf.MessageOrBuilder;
import com.google.appengine.repackaged.com.google.protobuf.TextFormat;
import com.google.appengine.repackaged.com.google.protobuf.UnknownFieldSet;
import com.google.httputil.LegacyHttpHeaders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class that supports building html forms for viewing and editing proto2
 * Message instances.
 */
public final class Proto2HtmlFormGenerator {
  /**
   * Maps a value ID (or "main" for a whole-message failure) to the raw text that could not be
   * converted. parseRequest and valueToSink fill it and the render methods read it, so parsing
   * must run before rendering in the same request; the shown code never clears it.
   */
  private final Map<String, String> errors;

  // Plumbing
  private final HtmlFormGenerator delegate;
  /**
   * Source of every request value and also of the layout switches "formType", "expand", "clear"
   * and "submit".
   */
  private final ParameterSet parameterSet;
  /**
   * Supplies the URI, protocol, hidden inputs and submit label for the non-ProtocolMessage
   * rendering path.
   */
  private final FormInfo formInfo;
  private final PrintWriter out;
  /**
   * Flags read during both rendering and parsing; the constructors that take no options use an
   * empty set.
   */
  private final EnumSet<HtmlFormGenerator.Options> options;

  /** Default for form information for form posts. */
  public static class BasicFormInfo implements FormInfo {
    /**
     * Serves as the form action; the form-name constructor passes its form name here.
     */
    private final String uri;

    public BasicFormInfo(String uri) {
      this.uri = uri;
    }

    @Override
    public Map<String, String> getHiddenInputs() {
      // A new empty map on each call, so the form gets no hidden inputs.
      return Maps.newHashMap();
    }

    @Override
    public String getURI() {
      return uri;
    }

    @Override
    public LegacyHttpHeaders.Protocol getProtocolType() {
      // Always GET, so the form values are sent as query parameters.
      return LegacyHttpHeaders.Protocol.GET;
    }

    @Override
    public String getSubmitButtonName() {
      return "Submit";
    }

    /**
     * Adds no markup after the field table.
     */
    @Override
    public void generatePostMessageHtml(MessageLite message) {}
  }

  /** Collects the post arguments needed for an HTML form post. */
  public static interface FormInfo {
    /** The fully qualified URI to post to. */
    public String getURI();

    /** The HTTP post arguments. */
    public Map<String, String> getHiddenInputs();

    /** The protocol - should be either POST or GET. */
    public LegacyHttpHeaders.Protocol getProtocolType();

    /** The label of the form post button. */
    public String getSubmitButtonName();

    /**
     * Called after the field table and just before the closing form tag, and only when the form is
     * not read-only, so implementations can add markup inside the form.
     */
    public void generatePostMessageHtml(MessageLite pb);
  }

  /**
   * Constructor.
   */
  public Proto2HtmlFormGenerator(
      ParameterSet parameterSet, FormInfo formInfo, PrintWriter out) {
    // All three constructors start with an empty error map, so one instance holds the errors of
    // one request.
    this.errors = Maps.newHashMap();
    // The delegate gets an adapter around the same FormInfo, so ProtocolMessage pages post to the
    // same URI with the same buttons.
    this.delegate = new HtmlFormGenerator(
        parameterSet, wrapFormInfo(formInfo), out);
    this.parameterSet = parameterSet;
    this.formInfo = formInfo;
    this.out = out;
    // No options means editable HTML (not XHTML) with header and footer included.
    this.options = EnumSet.noneOf(HtmlFormGenerator.Options.class);
  }

  /**
   * Constructor.
   */
  public Proto2HtmlFormGenerator(
      ParameterSet parameterSet, FormInfo formInfo, PrintWriter out,
      EnumSet<HtmlFormGenerator.Options> options) {
    this.errors = Maps.newHashMap();
    this.delegate = new HtmlFormGenerator(
        parameterSet, wrapFormInfo(formInfo), out, options);
    this.parameterSet = parameterSet;
    this.formInfo = formInfo;
    this.out = out;
    this.options = options;
  }

  /**
   * Adapts this class's FormInfo to the delegate's interface by forwarding every call unchanged.
   */
  private static HtmlFormGenerator.FormInfo wrapFormInfo(
      final FormInfo formInfo) {
    return new HtmlFormGenerator.FormInfo() {
      @Override
      public String getURI() {
        return formInfo.getURI();
      }

      @Override
      public String getSubmitButtonName() {
        return formInfo.getSubmitButtonName();
      }

      @Override
      public LegacyHttpHeaders.Protocol getProtocolType() {
        return formInfo.getProtocolType();
      }

      @Override
      public Map<String, String> getHiddenInputs() {
        return formInfo.getHiddenInputs();
      }

      @Override
      public void generatePostMessageHtml(ProtocolMessage<?> message) {
        // The ProtocolMessage is handed over as a MessageLite, so the same callback serves both
        // message kinds.
        formInfo.generatePostMessageHtml(message);
      }
    };
  }

  /**
   * Constructor with no form parameters.
   */
  public Proto2HtmlFormGenerator(
      ParameterSet parameterSet, String formName, PrintWriter out) {
    this.errors = Maps.newHashMap();
    // The form name is used here both as the delegate's form name and as the URI of the
    // BasicFormInfo below.
    this.delegate = new HtmlFormGenerator(parameterSet, formName, out);
    this.parameterSet = parameterSet;
    this.formInfo = new BasicFormInfo(formName);
    this.out = out;
    this.options = EnumSet.noneOf(HtmlFormGenerator.Options.class);
  }

  /** Generates the common html header for a page. */
  public void renderHttpHeader(String contentType) {
    // The three page-level render calls go to the delegate, so both message kinds share one page
    // layout.
    delegate.renderHttpHeader(contentType);
  }

  /** Generates the page header including the start of the body. */
  public void renderHeader(String title) {
    delegate.renderHeader(title);
  }

  /** Generates the page footer which closes the body. */
  public void renderFooter() {
    delegate.renderFooter();
  }

  /**
   * Does all of the work to show and manipulate a Message.
   *
   * <p>This method can show the initial message as well as parse the response
   * arguments to handle the incoming form. If there are no errors and the
   * user presses the submit button a non-null message will be returned.
   * Otherwise null will be returned and any needed html ui elements will have
   * been rendered.
   *
   * @param <T> The actual type of the Message being manipulated
   * @param title The heading for the page
   * @param clz The Message class to use for parse operations
   * @param m The Message to display.
   *
   * @return {@code null} if there are errors or the form was not submitted;
   *         otherwise the parsed message.
   */
  public <T extends MessageLite> T handleFormSubmit(
      String title, Class<? extends T> clz, T m) {
    // The result stays null unless a submitted form parses without errors.
    T protocolMessage = null;
    // ProtocolMessage input is parsed and rendered entirely by the delegate.
    if (m instanceof ProtocolMessage) {
      protocolMessage = delegate.<T>handleFormSubmit(
          title, clz, (ProtocolMessage<?>) m);
    } else if (m instanceof Message) {
      Message mp = (Message) m;
      // m serves only as a type template here: parseRequest reads its descriptor and defaults, and
      // the values come from the request parameters, not from m's contents.
      @SuppressWarnings("unchecked")
      T parsed = (T) parseRequest(mp);
      protocolMessage = parsed;
      // The message is returned only when parsing recorded no errors and the "submit" button was
      // pressed. A first visit with no parameters has no "submit", so the form is rendered and
      // null is returned; a submit that fails to parse renders the form again with its errors.
      if (hasErrors() || !hasParameter("submit")) {
        renderMessage(title, protocolMessage);
        // Keeps callers from acting on a message that was only re-displayed.
        protocolMessage = null;  // don't pass through out a form submit
      }
    } else {
      throw new UnsupportedOperationException();
    }
    return protocolMessage;
  }

  /**
   * Render the page given a Message.
   *
   * @param title The page title header
   * @param m The Message to show
   */
  public void renderMessage(String title, MessageLite m) {
    if (m instanceof ProtocolMessage) {
      delegate.renderMessage(title, (ProtocolMessage<?>) m);
    } else {
      // Anything that is not a ProtocolMessage must be a Message here; a null m passes the cast
      // and reaches the internal-error branch below.
      Message mp = (Message) m;
      // If we are going to stand-alone, output initial sections.
      PrintWriter out = this.out;
      // EXCLUDE_HTML_HEADER_FOOTER lets the form be placed inside a page the caller builds.
      if (!options.contains(Options.EXCLUDE_HTML_HEADER_FOOTER)) {
        renderHeader(title);
      }
      out.print("<a name='top'></a>");
      if (title != null) {
        out.format("<h1>%s</h1>", title);
      }

      // DEBUG adds the error table, the message text and the parameter table around the form.
      boolean debugging = options.contains(Options.DEBUG);
      if (debugging && hasErrors()) {
        out.println("<h2>Errors</h2>");
        showErrors();
        out.println("<hr />");
      }

      // mp is null when parseRequest caught an exception, and in that case the reason is stored
      // under "main".
      if (mp != null) {
        renderTopLevelStructure(mp);
      } else {
        // Illegal parameter from form or an unexpected internal error
        renderHeader("Internal Error");
        out.format("<p><b>Unexpected error</b></p>\n");
        // String.valueOf prints "null" when no "main" entry exists, instead of failing.
        out.format("<p>Internal message was '%s'</p>\n",
            escapeContent(String.valueOf(errors.get("main"))));
      }

      if (debugging && mp != null) {
        out.println("<hr />");
        out.println("<h2>Message as string</h2>");
        out.println("<pre>");
        // escapeContent uses the message's toString, which for a Message is its text format.
        out.print(escapeContent(mp));
        out.println("</pre>");
      }

      if (debugging) {
        out.println("<hr />");
        out.println("<h2>Parameter Map</h2>");
        showParameterMap();
      }
      // Pairs with the "top" anchor written above.
      out.println("<p><a href='#top'>Back to the top</a></p>\n");

      // If we are going to stand-alone, output final sections
      if (!options.contains(Options.EXCLUDE_HTML_HEADER_FOOTER)) {
        renderFooter();
      }
    }
  }

  /**
   * Steps through the top level Message structure (starting at toplevel)
   * generating all of the elements in the html form.
   *
   * @param message The top level Message to render
   */
  private void renderTopLevelStructure(Message message) {
    PrintWriter out = this.out;

    //
    // Show the top-level structure heading and errors
    //
    boolean readOnly = options.contains(Options.READONLY);
    // The heading uses the Java class name, not the descriptor's full name.
    String className = message.getClass().getSimpleName();
    out.format("<h2>%s</h2>", className);
    if (hasErrors()) {
      out.println("<p class='red'><b>Input has errors!</b></p>");
    }

    //
    // Show the top of the form (hidden inputs and buttons)
    //
    if (!readOnly) {
      // The form is named and identified as "Editor", the same name the onfocus JavaScript in
      // renderOneValue uses to find checkboxes.
      out.format("<form method='%s' action='%s' name='%s' id='%s'>\n",
          formInfo.getProtocolType(),
          escapeAttribute(formInfo.getURI()), "Editor", "Editor");
      // Hidden inputs come back as request parameters on the next post, next to the field values.
      Map<String, String> hiddenInputs = formInfo.getHiddenInputs();
      for (String key : hiddenInputs.keySet()) {
        out.format("<input type='hidden' name='%s' value='%s' />\n",
            escapeAttribute(key), escapeAttribute(hiddenInputs.get(key)));
      }
      // Generate the form "submit" buttons according to layout options.
      final String buttonFormat =
          "<input type='submit' name='%s' value='%s' />\n";
      // All buttons share one form, so only the clicked button's name reaches the server: "reload"
      // just resubmits, "expand" makes the parser create absent structures, "clear" yields an
      // empty message and "submit" marks a final submit.
      out.format(buttonFormat, "reload", "Reload");
      // A submit button sends its label as its value, so the "formType" button's label decides
      // which layout singleTextArea sees on the next request.
      if (singleTextArea()) {
        out.format(buttonFormat, "formType", "Individual Fields");
      } else {
        out.format(buttonFormat, "expand", "Expand");
        out.format(buttonFormat, "formType", "Single Text Area");
      }
      out.format(buttonFormat, "clear", "Clear");
      out.format(buttonFormat, "submit",
          escapeAttribute(formInfo.getSubmitButtonName()));
      out.println("<br /><br />");
    }
    // Render the structure starting with a table "data wrapper".
    out.format("<table cellspacing='0' cellpadding='0' border='0'>\n");
    // The root structure starts with an empty ID prefix at nesting level 0, so top-level value IDs
    // are bare field numbers.
    renderProtocolMessage(message, "", 0);
    out.println("</table>");
    // Finish of the form
    if (!readOnly) {
      // Extra form markup goes after the table and inside the form.
      formInfo.generatePostMessageHtml(message);
      out.println("</form>");
    }
  }


  /**
   * Renders the given structure (a Proto2 message in our case).
   */
  private void renderProtocolMessage(Message message,
                                     String structureID,
                                     int currentLevel) {
    // First, handle uninterpreted tags, if any.
    String uninterpretedTags = encodeUninterpretedTagsFrom(message);
    // Unknown fields are written as a base64 hidden input named "utags-" plus the structure
    // prefix, the same key structureToSink reads when it rebuilds this structure.
    if (uninterpretedTags != null) {
      out.format("<input type='hidden' name='%s%s' value='%s' />",
          "utags-", structureID, uninterpretedTags);
    }

    //
    // If we are using a single textarea, generate it and we are done.
    //
    if (singleTextArea()) {
      // Generate readonly Textarea that will show message content.
      boolean readOnly = options.contains(Options.READONLY);
      // In text-area mode the whole message is one text-format field named "primaryTextArea",
      // which parseRequest merges back with TextFormat; no per-field inputs are written.
      out.append("<b>Text representation of protocol buffer:</b><br />");
      out.format("<textarea name='%s' %s rows='20' cols='75'>%s</textarea>",
          "primaryTextArea", readOnly ? "readonly " : "",
          escapeContent(message));
    } else {
      //
      // Otherwise, generate an element set for this message structure.
      //
      List<FieldDescriptor> fields =
          message.getDescriptorForType().getFields();
      // Generate an element set for each field of this message structure.
      for (FieldDescriptor field : fields) {
        // Fields are written in descriptor order whether set or not, so every field gets a row.
        int fieldNumber = field.getNumber();
        // Generate an element set for each value of a (usually singular) field.
        String valueID = new StringBuilder(structureID.length() + 11)
            .append(structureID).append(fieldNumber).toString();
        // Example: prefix "3-0." and field 5 give the ID "3-0.5"; the capacity of 11 extra
        // characters fits any int written in decimal with its sign.
        renderOneField(message, valueID, field, currentLevel);
      }
    }
  }

  private boolean singleTextArea() {
    // Compares against the "formType" button label, which is the value the browser sends for that
    // button.
    return "Single Text Area".equals(getParameter("formType"));
  }

  /**
   * Renders a single protocol message field/value.
   */
  private void renderOneField(Message message, String valueID,
      FieldDescriptor field, int currentLevel) {
    // Works out how many values to show and the control markup for each, then leaves the row
    // layout to renderOneValue.
    boolean readOnly = options.contains(Options.READONLY);
    FieldDescriptor.Type type = field.getType();
    boolean isStructure = (type == FieldDescriptor.Type.GROUP)
        || (type == FieldDescriptor.Type.MESSAGE);

    // Gather all the data needed to render the field values.
    String extra = "";
    // Repeated fields count their elements; a singular field counts 1 only when hasField is true.
    int numValues = 0;
    if (field.isRepeated()) {
      numValues = message.getRepeatedFieldCount(field);
    } else if (message.hasField(field)) {
      numValues = 1;
    }
    if (!field.isRepeated()) {
      // For an unset singular field getField gives the default, so defaults are shown in the
      // inputs.
      Object value = message.getField(field);
      if (field.isOptional()) {
        if (readOnly) {
          extra = String.format("<span>Optional %s</span>",
              numValues == 0 ? "missing" : "present");
        } else if (isStructure) {
          // Create or Delete buttons are named valueID plus ".", the key fieldToSink checks for an
          // optional structure.
          String name = valueID + ".";
          String label = numValues == 0 ? "Create" : "Delete";
          extra = getSubmitButtonsMarkup(name, label);
        } else {
          // The checkbox shares the name valueID plus "." and fieldToSink writes an optional
          // scalar only when that parameter arrives, so unticking it drops the field; the "id"
          // plus valueID id matches the XHTML JavaScript lookup.
          extra = String.format("<label>" +
              "<input type='checkbox' name='%s.' id='id%s' value='y'%s />" +
              "include this field</label>", valueID, valueID,
              numValues > 0 ? " checked='checked'" : "");
        }
      } else {
        // Force the field to be treated as if it exists.
        numValues = 1;
      }
      renderOneValue(value, currentLevel, message, field, valueID, extra,
          numValues);
    } else { // field is repeated
      if (numValues == 0) {
        // An empty repeated field is shown as placeholder index "-0" with number 0, which
        // renderOneValue turns into a label row with only the Create button; fieldToSink treats
        // Create on index 0 as a new default element.
        String newValueID = new StringBuilder(valueID.length() + 2)
            .append(valueID).append('-').append("0").toString();
        Object value = null;
        if (readOnly) {
          extra = "<span>Empty array</span>";
        } else {
          String name = newValueID + ".";
          extra = getSubmitButtonsMarkup(name, "Create");
        }
        renderOneValue(value, currentLevel, message, field, newValueID, extra,
            0);
      } else {
        for (int i = 0; i < numValues; i++) {
          Object value = message.getRepeatedField(field, i);
          // Each element gets its index suffix and Add/Delete buttons; the number passed is i + 1,
          // so labels read "#1", "#2" and so on.
          String newValueID = new StringBuilder(valueID.length() + 12)
              .append(valueID).append('-').append(i).toString();
          if (!readOnly) {
            String name = newValueID + ".";
            extra = getSubmitButtonsMarkup(name, "Add", "Delete");
          }
          renderOneValue(value, currentLevel, message, field, newValueID, extra,
              i + 1);
        }
      }
    }
  }

  /**
   * Renders a single protocol message field value.
   */
  private void renderOneValue(Object value, int currentLevel, Message message,
      FieldDescriptor field, String valueID, String extra, int number) {
    // Writes one table row: stripe cells for nesting, the label, any error note, then the
    // type-specific input followed by the extra control cells.
    PrintWriter out = this.out;
    boolean readOnly = options.contains(Options.READONLY);
    String fieldName = field.getName();
    FieldDescriptor.Type type = field.getType();
    boolean isStructure = (type == FieldDescriptor.Type.GROUP
        || type == FieldDescriptor.Type.MESSAGE);
    boolean isRepeated = field.isRepeated();
    EnumDescriptor enumType = (field.getType()
        == FieldDescriptor.Type.ENUM) ? field.getEnumType() : null;

    // For optional scalars, focusing the input ticks the include checkbox, so editing a value
    // keeps it in the next parse.
    String javaScript = "";
    if (field.isOptional() && !isStructure && !readOnly) {
      // XHTML finds the checkbox by its id; otherwise it is looked up by name in the form's
      // elements.
      String input = options.contains(HtmlFormGenerator.Options.XHTML)
          ? String.format("getElementById('id%s')", valueID)
          : String.format("%s.elements['%s.']", "Editor", valueID);
      javaScript = String.format(" onfocus=\"document.%s.checked=true;\"",
          input);
    }

    if (extra.length() > 0) {
      // The controls get their own spacer cell and cell after the value.
      extra = "<td>&nbsp;</td><td class='smallgray'>\n" + extra + "\n</td>";
    }

    out.format("<tr>");
    // Each nesting level adds two cells, a striped one and a plain one, with stripe classes
    // cycling through the delegate's stripe colors.
    for (int i = 0; i < currentLevel; i++) {
      out.format("<td class='stripe%s' />\n",
          i % HtmlFormGenerator.Constants.STRIPE_COLORS.length);
      out.format("<td class='nostripe' />\n");
    }

    // The label cell spans 50 minus twice the level, so every row fills 50 columns; at level 2,
    // four stripe cells plus a span of 46 make 50.
    out.format("<td colspan='%s'>%s", 2 * 25 - currentLevel * 2, fieldName);
    if (isRepeated && number >= 1) {
      out.format(" #%d", number);
    }
    if (options.contains(Options.DEBUG)) {
      out.format("<span class='smalldebug'> %s </span>", valueID);
    }
    // An error here means the last post sent text that could not be converted for this ID.
    String errorValue = errors.get(valueID);
    out.format(":\n");
    if (errorValue != null) {
      out.format("<span class='red'> Illegal %s value </span>\n", type);
    }

    // Number 0 marks an empty repeated placeholder or an absent optional structure, so only the
    // label and its Create control are written, with no input.
    if ((number == 0) && (isRepeated || isStructure)) {
      out.format("</td>%s</tr>\n", extra);
    } else if (type == FieldDescriptor.Type.BYTES) {
      // Bytes are edited as URL-safe base64; getByteString decodes the same alphabet when parsing.
      generateTextField(BaseEncoding.base64Url().encode(
          ((ByteString) value).toByteArray()), valueID, type, errorValue,
          javaScript, extra);
    } else if (isStructure) {
      Message structure = (Message) value;
      // Falls back to the field's default instance so the nested rows can still be drawn.
      if (structure == null) {
        Builder builderForType = message.newBuilderForType();
        Builder builderForField = builderForType.newBuilderForField(field);
        structure = builderForField.getDefaultInstanceForType();
      }
      // The hidden "t" marks the structure as present; fieldToSink drops an optional structure
      // without this value unless "expand" was sent, and valueToSink recurses only on a non-empty
      // value.
      out.format("<input type='hidden' name='%s' value='t' />", valueID);
      out.format("</td>%s</tr>\n", extra);
      // Nested fields use this value's ID plus "." as their prefix and are indented one level
      // deeper.
      renderProtocolMessage(structure, valueID + '.', currentLevel + 1);
    } else if (enumType != null) {
      generateEnumerationField(value, valueID, enumType, javaScript, extra);
    } else if (type == FieldDescriptor.Type.BOOL) {
      generateBooleanField(value, valueID, javaScript, extra);
    } else {
      generateTextField(value, valueID, type, errorValue, javaScript, extra);
    }
  }

  public static String getSubmitButtonsMarkup(String name, String... labels) {
    // All buttons share the given name, so the clicked label ("Create", "Delete" or "Add") becomes
    // that parameter's value, the text fieldToSink compares against.
    return HtmlFormGenerator.getSubmitButtonsMarkup(name, labels);
  }

  private void generateEnumerationField(Object value, String valueID,
      EnumDescriptor enumType, String javaScript, String extra) {
    boolean readOnly = options.contains(Options.READONLY);
    // Make the enum data editable as a text field
    boolean skipSelect = readOnly
        || options.contains(HtmlFormGenerator.Options.XHTML)
        || options.contains(HtmlFormGenerator.Options.DEBUG)
        || options.contains(HtmlFormGenerator.Options.USE_INPUT_FOR_ENUM);
    // A null value also takes this branch, which keeps the EnumValueDescriptor cast below from
    // running on null.
    if (skipSelect || value == null) {
      out.format("<input type='text' name='%s' value='%s' %s %s/>",
          valueID, value instanceof EnumValueDescriptor
              ? ((EnumValueDescriptor) value).getNumber() : value,
          (readOnly ? "disabled" : ""), javaScript);
    } else {
      if (javaScript.length() > 0) {
        // A select signals edits through change events, not focus.
        javaScript = javaScript.replaceFirst("onfocus=", "onchange=");
      }
      out.format("<select name='%s' %s %s>\n", valueID,
          (readOnly ? "disabled" : ""), javaScript);
      for (EnumValueDescriptor enumName : enumType.getValues()) {
        int evalue = enumName.getNumber();
        // Options carry the numeric value, which valueToSink reads with Integer.decode; the
        // current value is selected by number.
        out.format("<option value='%s' %s>%s (%s)</option>\n", evalue,
            (((EnumValueDescriptor) value).getNumber()
                == enumName.getNumber())
            ? "selected" : "", enumName, evalue);
      }
      out.print("</select>");
    }
    out.format("</label></td>%s</tr>\n", extra);
  }

  private void generateBooleanField(Object value, String valueID,
      String javaScript, String extra) {
    boolean readOnly = options.contains(Options.READONLY);
    if (javaScript.length() > 0) {
      // For radio buttons a click, not focus, ticks the include checkbox.
      javaScript = javaScript.replaceFirst("onfocus=", "onclick=");
    }
    // The unboxing needs a non-null Boolean value.
    boolean b = (Boolean) value;
    // Radios send "t" or "f"; valueToSink reads any value starting with 't' as true.
    out.format("<label><input type='radio' name='%s' value='t'%s%s %s/>" +
        "true</label>\n", valueID, (b ? " checked='checked' " : " "),
        (readOnly ? " disabled" : " "), javaScript);
    out.format("<label><input type='radio' name='%s' value='f'%s%s %s/>" +
        "false</label>\n", valueID, (b ? " " : " checked='checked' "),
        (readOnly ? " disabled" : " "), javaScript);
    out.format("</td>%s</tr>\n", extra);
  }

  private void generateTextField(Object o, String valueID,
      FieldDescriptor.Type ftype, String errorValue, String javaScript,
      String extra) {
    boolean readOnly = options.contains(Options.READONLY);
    // A rejected value is shown again as typed, in red, so it can be corrected instead of being
    // replaced by 0.
    if (errorValue != null) {
      out.format("<input class='red' type='text' name='%s' value='%s'%s " +
          "/></td>%s</tr>\n", valueID, escapeAttribute(errorValue),
          javaScript, extra);
    } else {
      if (o == null) {
        o = "";
      }
      boolean asTextArea = false;
      int numTextAreaRows = 10;
      // A STRING value uses a text area only with USE_TEXT_AREA set and only if it contains a CRLF
      // line break.
      if (ftype == FieldDescriptor.Type.STRING
          && options.contains(HtmlFormGenerator.Options.USE_TEXT_AREA)
          && o.toString().contains("\r\n")) {
        asTextArea = true;
      }
      boolean containsHtml = false;
      // Values where StringUtil.containsCharRef finds a match always use a larger 25-row text
      // area.
      if (StringUtil.containsCharRef(o.toString())) {
        containsHtml = true;
        numTextAreaRows = 25;
      }
      // Both escapings are done up front; text areas use the content form and inputs the attribute
      // form.
      String content = escapeContent(o);
      String attribute = escapeAttribute(o);

      if (readOnly) {
        if (containsHtml || asTextArea) {
          out.format("<textarea rows='%s' cols='75' readonly>%s</textarea>",
              numTextAreaRows, content);
        } else {
          out.format("<span class='result'>%s</span>", content);
        }
      } else {
        if (containsHtml || asTextArea) {
          out.format(
              "<textarea name='%s' rows='%s' cols='75'%s>%s</textarea>",
              valueID, numTextAreaRows, javaScript, content);
        } else {
          out.format("<input type='text' name='%s' value='%s'%s />",
              valueID, attribute, javaScript);
        }
      }

      out.format("</td>%s</tr>\n", extra);
    }
  }

  @SuppressWarnings("unchecked")
  private <T extends Message> T parseRequest(T toplevel) {
    T newPB = null;
    Builder builder = toplevel.newBuilderForType();
    // "clear" beats all other parameters and yields an empty message.
    if (hasParameter("clear")) {
      newPB = (T) builder.buildPartial();
    } else if (hasParameter("primaryTextArea")) {
      try {
        // Text-area mode is picked by the presence of "primaryTextArea"; merge errors become the
        // "main" error and the result stays null.
        TextFormat.merge(getParameter("primaryTextArea"), builder);
        newPB = (T) builder.buildPartial();
      } catch (Exception e) {
        errors.put("main", e.getMessage());
      }
    } else {
      // Otherwise the form values are encoded as wire-format bytes and merged, so nested and
      // repeated values go through the normal proto parser.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      CodedOutputStream ps = CodedOutputStream.newInstance(baos);
      structureToSink("", "", toplevel, ps);
      try {
        ps.flush();
        baos.flush();
        builder.mergeFrom(baos.toByteArray());
        // buildPartial allows unset required fields, so an incomplete form still yields a message
        // to show.
        newPB = (T) builder.buildPartial();
      } catch (Exception e) {
        errors.put("main", "Internal error parsing Data Sink: "
            + e.getMessage());
      }
    }
    // If we have no errors newPB will be non-null.
    return newPB;
  }

  /**
   * Step through a Message transforming it into byte stream using the
   * associated ParameterSet for data.
   *
   * @param inStructureID the prefix for this structure
   * @param outStructureID the actual prefix used in the output
   * @param pb the Message to translate
   * @param sink the output CodedOutputStream to receive translated bytes
   */
  private void structureToSink(String inStructureID, String outStructureID,
                               Message pb, CodedOutputStream sink) {
    // Walk every field of this message generating its bytes.
    List<FieldDescriptor> tags = pb.getDescriptorForType().getFields();
    // Each field's ID is the structure prefix plus its field number, the same scheme
    // renderProtocolMessage uses.
    for (FieldDescriptor tag : tags) {
      int fieldNumber = tag.getNumber();
      String fieldId = new StringBuilder(inStructureID.length() + 11)
          .append(inStructureID).append(fieldNumber).toString();
      fieldToSink(fieldId, tag, sink, pb);
    }
    // Copy the unknown fields into the output.
    String uninterpretedTags = getParameter("utags-" + inStructureID);
    if (uninterpretedTags != null) {
      mergeUninterpretedTagsInto(sink, uninterpretedTags);
    }
  }

  /**
   * Step through all the values of a single field generating the associated
   * bytes using the ParameterSet for data.
   *
   * @param fieldId the actual prefix used in the output
   * @param tag The field to translate
   * @param sink the output CodedOutputStream to receive translated bytes
   * @param pb The protocol buffer being translated
   */
  private void fieldToSink(
      String fieldId, FieldDescriptor tag, CodedOutputStream sink,
      Message pb) {
    FieldDescriptor.Type type = tag.getType();
    boolean isStructure = (type == FieldDescriptor.Type.GROUP)
        || (type == FieldDescriptor.Type.MESSAGE);
    // Walks input indexes with nextNum and counts written elements with resultNum, stopping at the
    // first index with no value parameter. Example: "5-0"="a" with "5-0."="Add" and "5-1"="b"
    // writes a, a default, then b; a "Delete" action skips its element.
    if (tag.isRepeated()) {
      int resultNum = 0;
      int nextNum = 0;
      while (true) {
        String inkey = new StringBuilder(fieldId.length() + 12)
            .append(fieldId).append('-').append(nextNum).toString();
        String outkey = new StringBuilder(fieldId.length() + 12)
            .append(fieldId).append('-').append(resultNum).toString();
        String actionKey = inkey + ".";
        String value = getParameter(inkey);
        String actionValue = getParameter(actionKey);
        // The empty-field placeholder at index 0 has no value input, so a Create click there
        // writes one default element.
        if (nextNum == 0 && "Create".equals(actionValue)) {
          ++resultNum;
          // Scalar errors are recorded under outkey, the output index, while nested parameters are
          // read through inkey.
          valueToSink(pb, tag, inkey, outkey, null, sink);
        }
        if (value != null) {
          if (!"Delete".equals(actionValue)) {
            ++resultNum;
            valueToSink(pb, tag, inkey, outkey, value, sink);
          }
          if ("Add".equals(actionValue)) {
            ++resultNum;
            valueToSink(pb, tag, inkey, outkey, null, sink);
          }
          ++nextNum;
        } else {
          // Shown field but not created yet
          if (resultNum == 0 && hasParameter("expand")) {
            String key = new StringBuilder(fieldId.length() + 2)
                .append(fieldId).append('-').append(0).toString();
            valueToSink(pb, tag, key, key, null, sink);
          }
          break;
        }
      }
    } else {  // singular field
      String value = getParameter(fieldId);
      if (tag.isOptional()) {
        String secondParameterKey = fieldId + ".";
        String secondParameterValue = getParameter(secondParameterKey);
        // Optional structure: Create writes an empty default, Delete omits it, and a missing
        // presence value omits it unless "expand" was sent.
        if (isStructure) {
          if ("Create".equals(secondParameterValue)) {
            value = null;
          } else if ("Delete".equals(secondParameterValue)) {
            return;
          } else if (value == null && !hasParameter("expand")) {
            return;
          }
        } else if (secondParameterValue == null) {
          return;
        }
      }
      // Required fields are always written, using defaults when no value was sent.
      valueToSink(pb, tag, fieldId, fieldId, value, sink);
    }
  }

  /**
   * Translates a single value to a protocol buffer output stream.
   *
   * @param message the protocol message being translated
   * @param field  the field of the given value
   * @param inValueID the (possibly modified) name of this value. Also used for
   *     any error indications
   * @param outValueID the actual fixed name for this value
   * @param value the input value
   * @param sink the CodedOutputStream receiving this value
   */
  private void valueToSink(Message message, FieldDescriptor field,
                           String inValueID, String outValueID, String value,
                           CodedOutputStream sink) {
    try {
      // A missing value becomes empty, which every branch below reads as "use the default".
      if (value == null) {
        value = "";
      }

      switch (field.getType()) {
        case FIXED32:
        case SFIXED32:
        case ENUM:
        case UINT32:
        case SINT32:
        case INT32: {
          int val;
          try {
            if (value.length() == 0) {
              val = defaultFieldValue(message, field).intValue();
            } else {
              // Integer.decode takes a sign and hex or octal prefixes: "0x1F" gives 31 and "010"
              // gives 8; text beyond the signed int range, such as 4294967295, throws and is
              // recorded.
              val = Integer.decode(value).intValue();
            }
          } catch (NumberFormatException e) {
            // The raw text is recorded and 0 written so parsing can continue; handleFormSubmit
            // then sees the error and shows the form again.
            errors.put(outValueID, value);
            val = 0;
          }
          switch (field.getType()) {
            case FIXED32:
              sink.writeFixed32(field.getNumber(), val);
              break;
            case SFIXED32:
              sink.writeSFixed32(field.getNumber(), val);
              break;
            case ENUM:
              sink.writeEnum(field.getNumber(), val);
              break;
            case UINT32:
              sink.writeUInt32(field.getNumber(), val);
              break;
            case SINT32:
              sink.writeSInt32(field.getNumber(), val);
              break;
            case INT32:
              sink.writeInt32(field.getNumber(), val);
              break;
            default:
              throw new IllegalStateException("Unknown int field type " +
                  field.getType());
          }
        }
          break;
        case FIXED64:
        case SFIXED64:
        case UINT64:
        case SINT64:
        case INT64: {
          long val;
          try {
            if (value.length() == 0) {
              Number defX = defaultFieldValue(message, field);
              val = defX.longValue();
            } else {
              // Long.decode follows the same rules as the int case, for the 64-bit range.
              val = Long.decode(value).longValue();
            }
          } catch (NumberFormatException e) {
            errors.put(outValueID, value);
            val = 0;
          }
          switch (field.getType()) {
            case FIXED64:
              sink.writeFixed64(field.getNumber(), val);
              break;
            case SFIXED64:
              sink.writeSFixed64(field.getNumber(), val);
              break;
            case UINT64:
              sink.writeUInt64(field.getNumber(), val);
              break;
            case SINT64:
              sink.writeSInt64(field.getNumber(), val);
              break;
            case INT64:
              sink.writeInt64(field.getNumber(), val);
              break;
            default:
              throw new IllegalStateException("Unknown long type " +
                  field.getType());
          }
        }
          break;
        case BOOL: {
          // Only a leading 't' means true, so an empty or missing value is false.
          boolean val = value.length() > 0 && value.charAt(0) == 't';
          sink.writeBool(field.getNumber(), val);
        }
          break;
        case DOUBLE: {
          double val;
          try {
            if (value.length() == 0) {
              Number defX = defaultFieldValue(message, field);
              val = defX.doubleValue();
            } else {
              // Double.parseDouble also accepts forms such as "1e3" and "NaN".
              val = Double.parseDouble(value);
            }
          } catch (NumberFormatException e) {
            errors.put(outValueID, value);
            val = 0;
          }
          sink.writeDouble(field.getNumber(), val);
        }
          break;
        case FLOAT: {
          float val;
          try {
            if (value.length() == 0) {
              val = defaultFieldValue(message, field).floatValue();
            } else {
              val = Float.parseFloat(value);
            }
          } catch (NumberFormatException e) {
            errors.put(outValueID, value);
            val = 0;
          }
          sink.writeFloat(field.getNumber(), val);
        }
          break;
        case MESSAGE: {
          Builder builder = message.newBuilderForType();
          Builder b2 = builder.newBuilderForField(field);
          Message structure = b2.getDefaultInstanceForType();
          // An empty value (as after a Create) writes the default instance without recursing.
          if (value.length() == 0) {
            // No data at this level so optimize output for speed and size.
            sink.writeMessage(field.getNumber(), structure);
          } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            CodedOutputStream structureStream =
                CodedOutputStream.newInstance(baos);
            // Otherwise the nested fields are encoded into their own buffer using this value's ID
            // plus "." as prefix, parsed into a message and written length-delimited; field 1
            // inside field 3 is read from "3.1".
            String inStructureID = inValueID + '.';
            String outStructureID = outValueID + '.';
            structureToSink(inStructureID, outStructureID, structure,
                structureStream);
            structureStream.flush();
            baos.flush();
            sink.writeMessage(field.getNumber(),
                structure.newBuilderForType()
                    .mergeFrom(baos.toByteArray()).buildPartial());
          }
        }
          break;
        case BYTES: {
          ByteString byteString;
          if (value.length() == 0) {
            // Repeated bytes default to empty, singular bytes to the field's declared default.
            byteString = field.isRepeated() ? ByteString.EMPTY
                : (ByteString) ((MessageOrBuilder) message)
                    .getDefaultInstanceForType().getField(field);
            sink.writeBytes(field.getNumber(), byteString);
          } else {
            byteString = getByteString(outValueID, value);
            sink.writeBytes(field.getNumber(), byteString);
          }
        }
          break;
        case GROUP: {
          Builder builder = message.newBuilderForType();
          Builder b2 = builder.newBuilderForField(field);
          Message structure = b2.getDefaultInstanceForType();
          if (value.length() == 0) {
            // Groups follow the MESSAGE steps but are written between start and end group tags.
            sink.writeGroup(field.getNumber(), structure);
          } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            CodedOutputStream structureStream =
                CodedOutputStream.newInstance(baos);
            String inStructureID = inValueID + '.';
            String outStructureID = outValueID + '.';
            structureToSink(inStructureID,
                outStructureID, structure, structureStream);
            structureStream.flush();
            baos.flush();
            sink.writeGroup(field.getNumber(), structure.newBuilderForType()
                .mergeFrom(baos.toByteArray()).buildPartial());
          }
        }
          break;
        case STRING: {
          String s;
          // HTML_ESCAPE_FIELDS means posted strings carry HTML entities, which are turned back
          // into characters before writing.
          if (options.contains(HtmlFormGenerator.Options.HTML_ESCAPE_FIELDS)) {
            s = unescape(value);
          } else {
            s = value;
          }

          sink.writeString(field.getNumber(), s);
        }
          break;
        default:
          throw new IllegalStateException("Unknown field type " +
              field.getType());
      }
    } catch (IOException e) {
      // ByteArrayOutputStreams don't throw.
      throw new RuntimeException(e);
    }
  }

  private ByteString getByteString(String outValueID, String value) {
    byte[] bytes = new byte[0];
    try {
      // On invalid base64 the error is recorded and empty bytes are written.
      bytes = Base64.decodeWebSafe(value.getBytes());
    } catch (IllegalArgumentException e) {
      errors.put(outValueID, value);
    }
    ByteString byteString = ByteString.copyFrom(bytes);
    return byteString;
  }

  /**
   * Gives the default used for an empty numeric value: 0 for repeated non-enum fields, the first
   * declared value's number for repeated enums, and the message's declared default (enum values
   * turned into their number) for singular fields.
   */
  private Number defaultFieldValue(Message message, FieldDescriptor field) {
    Number defX = 0;
    if (field.isRepeated()) {
      if (field.getType() == FieldDescriptor.Type.ENUM) {
        EnumDescriptor ed = field.getEnumType();
        EnumValueDescriptor evd = ed.getValues().get(0);
        defX = evd.getNumber();
      }
    } else {
      Object defValue = ((MessageOrBuilder) message).getDefaultInstanceForType()
          .getField(field);
      defX = defValue instanceof EnumValueDescriptor
          ? ((EnumValueDescriptor) defValue).getNumber() : (Number) defValue;
    }
    return defX;
  }

  protected void mergeUninterpretedTagsInto(
      CodedOutputStream sink, String value) {
    if (value != null) {
      try {
        UnknownFieldSet ufs = UnknownFieldSet.parseFrom(
            Base64.decodeWebSafe(value));
        // writeGroupNoTag writes the set's fields without surrounding tags, so they end up as
        // plain fields of the enclosing message.
        sink.writeGroupNoTag(ufs);
      } catch (IOException e) {
        // ByteArrayOutputStreams don't throw.
        throw new RuntimeException(e);
      }
    }
  }

  protected String encodeUninterpretedTagsFrom(Message pb) {
    String uninterpretedTags = null;
    // An empty unknown-field set yields null, so no hidden input is written.
    byte[] value = pb.getUnknownFields().toByteArray();
    if (value.length != 0) {
      uninterpretedTags =
          BaseEncoding.base64Url().encode(value);
    }
    return uninterpretedTags;
  }

  /**
   * This method generates the table of all parameters passed to the server in
   * the current HTTP request. It it used for debugging purposes only.
   */
  private void showParameterMap() {
    List<String> params = new ArrayList<String>();
    Iterator<String> iter = parameterSet.getParameterNames();
    while (iter.hasNext()) {
      String name = iter.next();
      params.add(name);
    }

    // Names are sorted so the debug table is easy to scan.
    Collections.sort(params);

    out.println("<table border='1' cellpadding='2' summary='Arguments'>");
    out.println("<tr><th>Parameter</th> <th>Value</th></tr>");
    for (String key : params) {
      String value = getParameter(key);
      String ekey = escapeContent(key);
      // Empty values get a visible marker instead of a blank cell.
      String display = value.length() == 0
          ? "<span class='red'>&lt;empty&gt;</span>"
          : escapeContent(value);
      out.format("<tr><td><code>%s</code></td><td><code>%s</code></td></tr>\n",
          ekey, display);
    }
    out.println("</table>");
  }

  private void showErrors() {
    out.println("<table border='1' cellpadding='2' summary='Errors'>");
    // HashMap iteration gives no fixed row order.
    for (String key : errors.keySet()) {
      String value = errors.get(key);
      out.format("<tr><td><code>%s</code></td><td><code>%s</code></td></tr>\n",
          escapeContent(key), escapeContent(value));
    }
    out.println("</table>");
  }

  private boolean hasErrors() {
    return !errors.isEmpty();
  }

  private String getParameter(String parametername) {
    return parameterSet.getParameter(parametername);
  }

  private boolean hasParameter(String parametername) {
    // Presence alone counts, so an empty value still returns true; buttons like "clear" work this
    // way.
    return parameterSet.getParameter(parametername) != null;
  }

  private String escapeAttribute(Object o) {
    // XHTML output uses XML escaping; otherwise HTML escaping.
    return options.contains(Options.XHTML)
        ? XmlEscapers.xmlAttributeEscaper().escape(o.toString())
        : HtmlEscapers.htmlEscaper().escape(o.toString());
  }

  private String escapeContent(Object o) {
    return options.contains(Options.XHTML)
        ? XmlEscapers.xmlContentEscaper().escape(o.toString())
        : HtmlEscapers.htmlEscaper().escape(o.toString());
  }

  private String unescape(String s) {
    // Reverses entity escaping for HTML_ESCAPE_FIELDS strings before they are stored.
    return StringUtil.unescapeHTML(s);
  }
}
