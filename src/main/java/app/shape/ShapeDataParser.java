/*
 * Reads one shape from JSON into ShapeData. It collects a closed flag, the vertices and the in and
 * out tangents, each scaled. It then turns each pair of neighbouring vertices into a cubic curve
 * whose control points are the vertices offset by their tangents.
 */
package app.shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lottie.curve.CubicCurveData;
import lottie.json.JsonOptions;
import lottie.json.JsonReadException;
import lottie.json.JsonReader;
import lottie.json.JsonToken;
import lottie.shape.ShapeData;
import lottie.utils.PointUtils;

public final class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();
  public static final JsonOptions NAMES = JsonOptions.of("c", "v", "i", "o");

  @Override public ShapeData parse(JsonReader reader, float scale)
      throws JsonReadException {
    // The shape may come wrapped in an array, so the brackets are consumed only when they are
    // present.
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    List<PointF> points = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;

    while (reader.hasNext()) {
      // Indices follow NAMES: 0 is closed, 1 the vertices, 2 the in tangents and 3 the out
      // tangents; any other key is skipped.
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          points = JsonUtils.jsonToPoints(reader, scale);
          break;
        case 2:
          inTangents = JsonUtils.jsonToPoints(reader, scale);
          break;
        case 3:
          outTangents = JsonUtils.jsonToPoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (reader.peek() == JsonToken.END_ARRAY) {
      reader.endArray();
    }

    // All three point lists are required, while closed defaults to false when it is absent.
    if (points == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    ShapeData shapeData;

    // With no vertices, the shape is an open, empty path starting at the origin.
    if (points.isEmpty()) {
      shapeData = new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    } else {
      int length = points.size();
      final PointF firstPoint = points.get(0);
      final var pointCurves = new ArrayList<CubicCurveData>(length);
      // Curve i runs from vertex i-1 to vertex i. For vertices (0,0) and (10,0), an out tangent
      // (2,0) at vertex 0 and an in tangent (-3,0) at vertex 1 give control points (2,0) and
      // (7,0). Both tangent lists are indexed by vertex position, so each must be at least as long
      // as the vertex list.
      for (int i = 1; i < length; i++) {
        final var cur = points.get(i);
        final var prev = points.get(i - 1);
        final var out = outTangents.get(i - 1);
        final var in = inTangents.get(i);
        final var cp1 = PointUtils.addPoints(prev, out);
        final var cp2 = PointUtils.addPoints(cur, in);
        pointCurves.add(new CubicCurveData(cp1, cp2, cur));
      }
      // A closed shape gets one extra curve from the last vertex back to the first.
      if (closed) {
        final var cur = points.get(0);
        int i = length - 1;
        final var prev = points.get(i);
        final var out = outTangents.get(i);
        final var in = inTangents.get(0);
        final var cp1 = PointUtils.addPoints(prev, out);
        final var cp2 = PointUtils.addPoints(cur, in);
        pointCurves.add(new CubicCurveData(cp1, cp2, cur));
      }
      shapeData = new ShapeData(firstPoint, closed, pointCurves);
    }
    return shapeData;
  }
}
