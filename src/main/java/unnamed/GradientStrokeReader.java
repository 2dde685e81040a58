/*
 * Parses one gradient stroke object from a streaming JSON reader into a GradientStroke. Keys are
 * matched by index against PROPERTY_NAMES. Each case reads one value, the nested color object and
 * the opacity array use their own option tables, and unmatched keys fall to the default branch.
 * Fields that never appear stay null, except that the miter limit stays 0, hidden stays false and
 * the opacity gets a constant keyframe of 100.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GradientStrokeReader {
  /**
   * The position of each entry is the case number in parse's main switch, so reordering entries
   * changes which branch reads each key.
   */
  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
      "nm",
      "g",
      "o",
      "t",
      "s",
      "e",
      "w",
      "lc",
      "lj",
      "ml",
      "hd",
      "d");
  public static final JsonReader.Options ANIMATABLE_KEY_NAMES = JsonReader.Options.of("p", "k");
  public static final JsonReader.Options VALUE_NAMES = JsonReader.Options.of("n", "v");

  public static GradientStroke parse(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    AnimatableFloatValue endOpacityValue = null;
    String name = null;
    AnimatableGradientColorValue colorAnimation = null;
    AnimatablePointValue gradientStartValue = null;
    AnimatablePointValue gradientEndValue = null;
    AnimatableFloatValue startOpacityValue = null;
    ShapeStroke.LineCapType fillType = null;
    ShapeStroke.LineJoinType capType = null;
    float miterLimit = 0f;
    List<AnimatableFloatValue> gradientParsedOpacities = new ArrayList<>();
    boolean hidden = false;
    GradientType gradientType = null;
    AnimatableIntegerValue opacityAnimation = null;

    while (reader.i()) {
      switch (reader.S(PROPERTY_NAMES)) {
        case 0:
          name = reader.x();
          break;
        case 1:
          reader.d();
          // Stays -1 when "p" is absent or comes after "k", because the color value is parsed as
          // soon as "k" is seen.
          int gradientAnimationStartIndex = -1;

          while (reader.i()) {
            switch (reader.S(ANIMATABLE_KEY_NAMES)) {
              case 0:
                gradientAnimationStartIndex = reader.t();
                break;
              case 1:
                colorAnimation =
                    AnimatableValueParser.g(reader, composition, gradientAnimationStartIndex);
                break;
              default:
                reader.T();
                reader.U();
            }
          }
          reader.f();
          break;
        case 2:
          opacityAnimation = AnimatableValueParser.h(reader, composition);
          break;
        case 3:
          // Only 1 gives LINEAR; any other number, such as 0 or 2, gives RADIAL.
          gradientType = reader.t() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          gradientStartValue = AnimatableValueParser.i(reader, composition);
          break;
        case 5:
          gradientEndValue = AnimatableValueParser.i(reader, composition);
          break;
        case 6:
          startOpacityValue = AnimatableValueParser.e(reader, composition);
          break;
        case 7:
          // The stored number is 1-based, so 1 maps to the first constant; 0, or a number larger
          // than the constant count, throws ArrayIndexOutOfBoundsException.
          fillType = ShapeStroke.LineCapType.values()[reader.t() - 1];
          break;
        case 8:
          // Despite its name, capType receives the line join type, just as fillType above receives
          // the line cap.
          capType = ShapeStroke.LineJoinType.values()[reader.t() - 1];
          break;
        case 9:
          miterLimit = (float) reader.o();
          break;
        case 10:
          hidden = reader.k();
          break;
        case 11:
          reader.b();
          while (reader.i()) {
            reader.d();
            String propertyText = null;
            AnimatableFloatValue propertyValue = null;
            while (reader.i()) {
              switch (reader.S(VALUE_NAMES)) {
                case 0:
                  propertyText = reader.x();
                  break;
                case 1:
                  propertyValue = AnimatableValueParser.e(reader, composition);
                  break;
                default:
                  reader.T();
                  reader.U();
              }
            }
            reader.f();
            // Entries named "o" set the end opacity, entries named "g" or "d" are appended in
            // array order, and all others are dropped.
            switch (propertyText) {
              case "o":
                endOpacityValue = propertyValue;
                break;
              case "g":
              case "d":
                composition.y(true);
                gradientParsedOpacities.add(propertyValue);
                break;
              default:
                break;
            }
          }
          reader.e();
          // Zero entries leave the list empty, and two or more are kept as they are.
          int gradientNumPoints = gradientParsedOpacities.size();

          if (gradientNumPoints == 1) {

            // A single entry is repeated so the list always holds a pair.
            gradientParsedOpacities.add(gradientParsedOpacities.get(0));
          }
          break;
        default:
          reader.T();
          reader.U();
      }
    }

    // A stroke without an "o" key gets a single static keyframe of 100.
    if (opacityAnimation == null) {
      opacityAnimation = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }
    return new GradientStroke(
        name,
        gradientType,
        colorAnimation,
        opacityAnimation,
        gradientStartValue,
        gradientEndValue,
        startOpacityValue,
        fillType,
        capType,
        miterLimit,
        gradientParsedOpacities,
        endOpacityValue,
        hidden);
  }
}
