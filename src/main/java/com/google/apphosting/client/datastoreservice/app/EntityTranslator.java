/*
 * Rewrites EntityV4 entity builders in place between three formats. V1BETA1 keeps property values
 * in the deprecated multi and value-list fields. V1BETA2 uses a single value with nested list
 * values. V1BETA3 also stores points in a geo point field rather than as an entity value with
 * meaning 9. The Format enum finds the matching format with isCompatibleWith, then convertHelper
 * steps along the declared order through upgrade or downgrade, each recursing through properties,
 * list values and nested entities via the static helpers.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.apphosting.datastore.EntityV4;
import com.google.apphosting.datastore.EntityV4.Entity;
import com.google.apphosting.datastore.EntityV4.EntityOrBuilder;
import com.google.apphosting.datastore.EntityV4.GeoPoint;
import com.google.apphosting.datastore.EntityV4.GeoPointOrBuilder;
import com.google.apphosting.datastore.EntityV4.Property;
import com.google.apphosting.datastore.EntityV4.PropertyOrBuilder;
import com.google.apphosting.datastore.EntityV4.Value;
import com.google.apphosting.datastore.EntityV4.ValueOrBuilder;

import java.util.EnumSet;

/**
 * Provides a set of convenience methods to convert datastore entities between
 * a number of different reprentation formats.
 *
 * Supported formats are:
 *
 * <ol>
 *   <li> V1BETA1. This format is currently only supported via the EntityV4
 *        view.
 *   <li> V1BETA2. This format is currently only supported via the EntityV4
 *        view.
 *   <li> V1BETA3. This format is currently only supported via the EntityV4
 *        view.
 * </ol>
 */
public class EntityTranslator {

  /**
   * Meaning tag for an entity value whose x and y double properties encode a point; this is how
   * V1BETA2 holds what V1BETA3 stores as a geo point value.
   */
  static final int MEANING_GEORSS_POINT = 9;

  static final int MEANING_PREDEFINED_ENTITY_POINT = 21;

  /**
   * Shared instance; the class declares no instance fields, so one object serves every caller.
   */
  public static final EntityTranslator DEFAULT = new EntityTranslator();

  /**
   * Converts a EntityV4.Entity.Builder from V1BETA2 to V1BETA3 representation.
   */
  private static void entitiesToGeoPoints(Entity.Builder entity) {
    // Each property's value is rewritten through its own builder, so the result lives in the
    // entity builder passed in.
    for (Property.Builder prop : entity.getPropertyBuilderList()) {
      entitiesToGeoPoints(prop.getValueBuilder());
    }
  }

  /**
   * Converts a EntityV4.Value.Builder from V1BETA2 to V1BETA3 representation.
   */
  private static void entitiesToGeoPoints(Value.Builder value) {
    // Only an entity value tagged with the point meaning can become a geo point; other entity
    // values are only searched for nested points below.
    if (value.hasEntityValue()
        && value.getMeaning() == MEANING_GEORSS_POINT
        ) {
      EntityOrBuilder entityValue = value.getEntityValueOrBuilder();
      GeoPoint.Builder geoPointValue = GeoPoint.newBuilder();
      // Reads x into latitude and y into longitude; properties with other names or without a
      // double value are skipped, and a repeated name overwrites the earlier one.
      for (PropertyOrBuilder property : entityValue.getPropertyOrBuilderList()) {
        if (property.getValueOrBuilder().hasDoubleValue()) {
          switch (property.getName()) {
            case "x":
              geoPointValue.setLatitude(property.getValueOrBuilder().getDoubleValue());
              break;
            case "y":
              geoPointValue.setLongitude(property.getValueOrBuilder().getDoubleValue());
              break;
            default:
              break;
          }
        }
      }
      // The value is replaced only when both coordinates were found; for example, an entity with
      // x=1.5 and no y keeps its entity value and meaning 9.
      if (geoPointValue.hasLatitude() && geoPointValue.hasLongitude()) {
        value.setGeoPointValue(geoPointValue);
        value.clearMeaning();
        value.clearEntityValue();
      }
    }
    // Runs after the replacement, so a converted point has no entity value left to descend into,
    // while an unconverted entity is searched for nested points.
    if (value.hasEntityValue()) {
      entitiesToGeoPoints(value.getEntityValueBuilder());
    }
    // List elements are converted one by one, so points inside lists are handled too.
    for (Value.Builder child : value.getListValueBuilderList()) {
      entitiesToGeoPoints(child);
    }
  }

  /**
   * Converts an EntityV4.Entity.Builder from V1BETA3 to V1BETA2 representation.
   */
  private static void geoPointsToEntities(Entity.Builder entity) {
    for (Property.Builder prop : entity.getPropertyBuilderList()) {
      geoPointsToEntities(prop.getValueBuilder());
    }
  }

  /**
   * Converts a Value.Builder from V1BETA3 to V1BETA2 representation.
   */
  private static void geoPointsToEntities(Value.Builder value) {
    // A geo point becomes an entity value with unindexed doubles x (latitude) and y (longitude)
    // and meaning 9, the reverse of entitiesToGeoPoints.
    if (value.hasGeoPointValue()) {
      GeoPointOrBuilder geopointValue = value.getGeoPointValueOrBuilder();

      Entity.Builder entityValue = value.getEntityValueBuilder();
      entityValue.addProperty(toV4UnindexedProperty("x", geopointValue.getLatitude()));
      entityValue.addProperty(toV4UnindexedProperty("y", geopointValue.getLongitude()));
      value.setMeaning(MEANING_GEORSS_POINT);
      // The geo point is cleared only after both coordinates have been read from it.
      value.clearGeoPointValue();
    } else if (value.hasEntityValue()) {
      // A value that held a geo point is not descended into, since its new entity holds only the
      // two doubles.
      geoPointsToEntities(value.getEntityValueBuilder());
    }
    for (Value.Builder child : value.getListValueBuilderList()) {
      geoPointsToEntities(child);
    }
  }

  /**
   * Builds a property named propertyName holding doubleValue with indexed set to false, used for
   * point coordinates.
   */
  private static Property.Builder toV4UnindexedProperty(String propertyName, double doubleValue) {
    return Property.newBuilder()
        .setName(propertyName)
        .setValue(
            Value.newBuilder()
                .setDoubleValue(doubleValue)
                .setIndexed(false)
        );
  }

  /**
   * Converts a Entity.Builder from V1BETA1 to V1BETA2 representation.
   */
  @SuppressWarnings("deprecation") // Step of translating valid use of deprecated fields
  private static void multiValuesToLists(Entity.Builder entity) {
    for (Property.Builder prop : entity.getPropertyBuilderList()) {
      multiValuesToLists(prop);
    }
  }

  /**
   * True only for an entity value with at least one property; recursive callers skip empty
   * entities since they hold nothing to convert.
   */
  private static boolean hasEntityWithProperties(ValueOrBuilder value) {
      return value.hasEntityValue() && value.getEntityValueOrBuilder().getPropertyCount() > 0;
  }

  /**
   * Converts a Property.Builder from V1BETA1 to V1BETA2 representation.
   */
  @SuppressWarnings("deprecation") // Step of translating valid use of deprecated fields
  private static void multiValuesToLists(Property.Builder prop) {
    // A multi property's deprecated values are appended as list values of its value; for example,
    // deprecated values [a, b] become list values [a, b] after any already present.
    if (prop.getDeprecatedMulti()) {
      Value.Builder value = prop.getValueBuilder();
      value.addAllListValue(prop.getDeprecatedValueList());
      // Nested entities are converted through the list builders after copying, so the changes land
      // in the copies the result keeps.
      for (int i = 0; i < value.getListValueCount(); i++) {
        ValueOrBuilder subValue = value.getListValueOrBuilder(i);
        if (hasEntityWithProperties(subValue)) {
          multiValuesToLists(value.getListValueBuilder(i).getEntityValueBuilder());
        }
      }
    } else if (prop.getDeprecatedValueCount() > 0) {
      // A single-valued property keeps only its first deprecated value; any further deprecated
      // values are dropped by the clear below.
      prop.setValue(prop.getDeprecatedValue(0));
      if (hasEntityWithProperties(prop.getValueOrBuilder())) {
        multiValuesToLists(prop.getValueBuilder().getEntityValueBuilder());
      }
    }
    // Clearing both deprecated fields makes the property read as V1BETA2 to isCompatibleWith,
    // which inspects these fields on the first property.
    prop.clearDeprecatedMulti().clearDeprecatedValue();
  }

  /**
   * Converts a EntityV4.Entity.Builder from V1BETA2 to V1BETA1 representation.
   */
  private static void listsToMultiValues(Entity.Builder entity) {
    for (Property.Builder prop : entity.getPropertyBuilderList()) {
      listsToMultiValues(prop);
    }
  }

  /**
   * Converts a EntityV4.Property.Builder from V1BETA2 to V1BETA1 representation.
   */
  @SuppressWarnings("deprecation") // Step of translating valid use of deprecated fields
  private static void listsToMultiValues(Property.Builder prop) {
    // A value with list elements becomes a multi property holding those elements; any other value,
    // even an empty one, becomes one deprecated value.
    if (prop.getValueOrBuilder().getListValueCount() > 0) {
      prop.setDeprecatedMulti(true);
      prop.addAllDeprecatedValue(prop.getValueOrBuilder().getListValueList());
    } else {
      prop.addDeprecatedValue(prop.getValue());
    }
    prop.clearValue();
    // Nested entities are converted through the deprecated value builders, which hold the copies
    // kept in the result.
    for (int i = 0; i < prop.getDeprecatedValueCount(); i++) {
      ValueOrBuilder value = prop.getDeprecatedValueOrBuilder(i);
      if (hasEntityWithProperties(value)) {
        listsToMultiValues(prop.getDeprecatedValueBuilder(i).getEntityValueBuilder());
      }
    }
  }

  /**
   * Represents a specific format/representation of EntityV4.Entity.
   *
   * Provides methods to upgrade/downgrade/convert Entity protos between
   * format/representation.
   */
  public enum Format {
    /**
     * Declaration order matters: convertHelper compares ordinals to choose upgrade or downgrade,
     * so formats stay listed oldest to newest.
     */
    V1BETA1,
    V1BETA2,
    V1BETA3;

    /**
     * Moves the builder one step down and returns the format it is now in; V1BETA1 has no lower
     * format and throws.
     */
    private final Format downgrade(EntityV4.Entity.Builder entity) {
      Format newFormat;
      switch (this) {
        case V1BETA2:
          listsToMultiValues(entity);
          newFormat = V1BETA1;
          break;
        case V1BETA3:
          geoPointsToEntities(entity);
          newFormat = V1BETA2;
          break;
        default:
          throw new UnsupportedOperationException("cannot downgrade format " + this);
      }
      return newFormat;
    }

    /**
     * Moves the builder one step up and returns the new format; V1BETA3 has no higher format and
     * throws.
     */
    private final Format upgrade(EntityV4.Entity.Builder entity) {
      Format newFormat;
      switch (this) {
        case V1BETA2:
          entitiesToGeoPoints(entity);
          newFormat = V1BETA3;
          break;
        case V1BETA1:
          multiValuesToLists(entity);
          newFormat = V1BETA2;
          break;
        default:
          throw new UnsupportedOperationException("cannot upgrade format " + this);
      }
      return newFormat;
    }

    /**
     * Returns true or false once a value decides the format and null when nothing in it does, such
     * as a plain string; null tells callers to keep scanning later values.
     */
    private Boolean isCompatibleWithValueHelper(EntityV4.ValueOrBuilder value) {
      Boolean result = null;
      if (value.hasGeoPointValue()) {
        return this == V1BETA3;
      } else if (value.hasEntityValue()) {
        if (value.getMeaning() == MEANING_GEORSS_POINT) {
          // An entity with the point meaning is the older point encoding, so it rules out V1BETA3
          // and is accepted by both earlier formats.
          return this == V1BETA3 ? false : true;
        } else {
          result = isCompatibleWithHelper(value.getEntityValueOrBuilder().getPropertyOrBuilderList());
          if (result != null) {
            return result;
          }
        }
      }
      // List elements are checked in order and the first decisive one wins; for example, [string,
      // geo point] yields this == V1BETA3.
      for (EntityV4.ValueOrBuilder child : value.getListValueOrBuilderList()) {
        result = isCompatibleWithValueHelper(child);
        if (result != null) {
          break;
        }
      }
      return result;
    }

    /**
     * Returns the verdict of the first property value that decides, or null if none does.
     */
    private Boolean isCompatibleWithHelper(Iterable<? extends EntityV4.PropertyOrBuilder> properties) {
      Boolean result = null;
      for (EntityV4.PropertyOrBuilder property : properties) {
        result = isCompatibleWithValueHelper(property.getValueOrBuilder());
        if (result != null) {
          break;
        }
      }
      return result;
    }

    /**
     * Only the first property is inspected for deprecated fields; other formats then depend on the
     * first geo point or point-meaning entity found. An entity with no properties, or no deciding
     * value, is compatible with every format.
     */
    public final boolean isCompatibleWith(EntityV4.EntityOrBuilder entity) {
      boolean result = true;
      if (entity.getPropertyCount() != 0) {
        EntityV4.PropertyOrBuilder firstProperty = entity.getPropertyOrBuilder(0);
        if (firstProperty.hasDeprecatedMulti() || firstProperty.getDeprecatedValueCount() > 0) {
          if (this != V1BETA1) {
            result = false;
          }
        } else if (this == V1BETA1) {
          result = false;
        } else {
          Boolean compatible = isCompatibleWithHelper(entity.getPropertyOrBuilderList());
          if (compatible != null) {
            result = compatible;
          }
        }
      }
      return result;
    }

    /**
     * Steps from fromFormat toward this format one upgrade or downgrade at a time, mutating
     * entity; for example, V1BETA1 to V1BETA3 runs upgrade twice. No detection happens here, so
     * fromFormat must describe entity.
     */
    private final Entity.Builder convertHelper(EntityV4.Entity.Builder entity, Format fromFormat) {
      Format format = fromFormat;
      // detect cycle
      EnumSet<Format> visitedFormats = EnumSet.noneOf(Format.class);
      // EnumSet.add returns false for a format already visited, so a step that does not move
      // toward the target ends the loop.
      while (visitedFormats.add(format)) {
        int start = format.compareTo(this);
        if (start < 0) {
          format = format.upgrade(entity);
        } else if (start > 0) {
          format = format.downgrade(entity);
        } else {
          return entity;
        }
      }
      throw new IllegalStateException("cycle detected during format conversion");
    }

    /**
     * Detects the input by trying V1BETA3 then V1BETA2 and converts a copy; input matching
     * neither, such as entities with deprecated V1BETA1 fields, is rejected.
     */
    public final Entity convert(Entity entity) {
      if (V1BETA3.isCompatibleWith(entity)) {
        if (this != V1BETA3) {
          entity = convertHelper(entity.toBuilder(), V1BETA3).build();
        }
      } else if (V1BETA2.isCompatibleWith(entity)) {
        if (this != V1BETA2) {
          entity = convertHelper(entity.toBuilder(), V1BETA2).build();
        }
      } else {
        throw new IllegalArgumentException("Unsupported input format");
      }
      return entity;
    }

    /**
     * Converts the builder in place only when it is not already compatible with this format, and
     * throws IllegalArgumentException if fromFormat does not match it.
     */
    public final Entity.Builder convertIfFormat(Entity.Builder entity, Format fromFormat) {
      if (!fromFormat.isCompatibleWith(entity)) {
        throw new IllegalArgumentException("entity is not compatible with format");
      }
      if (this != fromFormat && !isCompatibleWith(entity)) {
        entity = convertHelper(entity, fromFormat);
      }
      return entity;
    }

    public final EntityV4.Entity convertIfFormat(EntityV4.Entity entity, Format fromFormat) {
      if (!fromFormat.isCompatibleWith(entity)) {
        throw new IllegalArgumentException("entity is not compatible with format");
      }
      if (this != fromFormat && !isCompatibleWith(entity)) {
        // Works on a copy so the given entity is unchanged; the original is returned when no
        // conversion is needed.
        entity = convertHelper(entity.toBuilder(), fromFormat).build();
      }
      return entity;
    }
  }
}
