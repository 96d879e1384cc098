/*
 * Gives datastore keys, values and entities a dataset id from a default partition, after first
 * bringing entities into the internal format. Each public method checks with isNormalKey,
 * isNormalValue or isNormalEntity whether work is needed and returns the same object if not;
 * otherwise it rebuilds through builders. normalizeValue and normalizeEntity compare results by
 * identity to detect changes. Instances are immutable, and overrideDefaultPartitionId returns a
 * new one.
 */
package com.google.apphosting.client.datastoreservice.app;

import com.google.appengine.repackaged.com.google.common.base.Function;
import com.google.apphosting.datastore.EntityV4;
import com.google.apphosting.datastore.EntityV4.Entity;
import com.google.apphosting.datastore.EntityV4.EntityOrBuilder;
import com.google.apphosting.datastore.EntityV4.Key;
import com.google.apphosting.datastore.EntityV4.KeyOrBuilder;
import com.google.apphosting.datastore.EntityV4.PartitionId;
import com.google.apphosting.datastore.EntityV4.PropertyOrBuilder;
import com.google.apphosting.datastore.EntityV4.Value;
import com.google.apphosting.datastore.EntityV4.ValueOrBuilder;

import javax.annotation.Nullable;

/**
 * Normalizes datastore keys, values and entities, filling in the default
 * partition where a key lacks a dataset id and converting entities to the
 * internal format.
 */
public class EntityV4Normalizer {
  private final EntityTranslator translator;
  private final EntityTranslator.Format internalFormat;
  private final PartitionId defaultPartitionId;

  private EntityV4Normalizer(
      EntityTranslator translator,
      EntityTranslator.Format internalFormat,
      PartitionId defaultPartitionId) {
    this.translator = translator;
    this.internalFormat = internalFormat;
    this.defaultPartitionId = defaultPartitionId;
  }

  public EntityV4Normalizer(
      EntityTranslator translator,
      EntityTranslator.Format internalFormat,
      String defaultDatasetId) {
    // The default partition holds only the given dataset id.
    this(
        translator,
        internalFormat,
        PartitionId.newBuilder()
            .setDatasetId(defaultDatasetId)
            .build());
  }

  /**
   * Returns this instance when the new default equals the current one, and otherwise a new
   * normalizer sharing translator and format.
   */
  public EntityV4Normalizer overrideDefaultPartitionId(PartitionId newDefaultPartitionId) {
    if (newDefaultPartitionId.equals(defaultPartitionId)) {
      return this;
    } else {
      return new EntityV4Normalizer(translator, internalFormat, newDefaultPartitionId);
    }
  }

  /**
   * A null or empty partition is replaced by the default outright; one with other fields but no
   * dataset id keeps them and gains the default dataset id; one with a dataset id is returned as
   * is.
   */
  public PartitionId normalizePartitionId(@Nullable PartitionId partitionId) {
    if (partitionId == null) {
      partitionId = defaultPartitionId;
    } else if (!partitionId.hasDatasetId()) {
      if (partitionId.equals(PartitionId.getDefaultInstance())) {
        partitionId = defaultPartitionId;
      } else {
        PartitionId.Builder normalizedPartitionIdBuidler = partitionId.toBuilder();
        normalizedPartitionIdBuidler.setDatasetId(defaultPartitionId.getDatasetId());
        partitionId = normalizedPartitionIdBuidler.build();
      }
    }
    return partitionId;
  }

  /**
   * Returns the same Key instance when it already has a dataset id, which normalizeValue relies on
   * to detect no change.
   */
  public final Key normalizeKey(Key key) {
    if (isNormalKey(key)) {
      return key;
    }
    Key.Builder keyBuilder = key.toBuilder();
    normalizeKey(keyBuilder);
    return keyBuilder.build();
  }

  protected Key.Builder normalizeKey(Key.Builder key) {
    // An unset partition reads as the default instance, which normalizePartitionId replaces with
    // the default partition.
    key.setPartitionId(normalizePartitionId(key.getPartitionId()));
    return key;
  }

  /**
   * A key counts as normal once its partition has a dataset id; nothing else in the key is
   * checked.
   */
  protected boolean isNormalKey(KeyOrBuilder key) {
    return key.hasPartitionId() && key.getPartitionId().hasDatasetId();
  }

  /**
   * List elements are checked with the same depth budget, since only entities consume it.
   */
  private boolean isNormalValue(ValueOrBuilder value, int remainingRecursionAllowed) {
    if (value.hasKeyValue()) {
      if (!isNormalKey(value.getKeyValue())) {
        return false;
      }
    } else if (value.hasEntityValue()) {
      if (!isNormalEntity(value.getEntityValue(), remainingRecursionAllowed)) {
        return false;
      }
    }
    for (ValueOrBuilder subValue : value.getListValueList()) {
      if (!isNormalValue(subValue, remainingRecursionAllowed)) {
        return false;
      }
    }
    return true;
  }

  /**
   * remainingRecursionAllowed limits entity levels checked; at zero the result is false, so deeper
   * entities get full normalization. With 2, the top entity and entities in its values are
   * checked.
   */
  private boolean isNormalEntity(EntityOrBuilder entity, int remainingRecursionAllowed) {
    if (remainingRecursionAllowed <= 0) {
      return false;
    }
    remainingRecursionAllowed--;
    if (entity.hasKey() && !isNormalKey(entity.getKey())) {
      return false;
    }
    for (PropertyOrBuilder property : entity.getPropertyOrBuilderList()) {
      if (property.hasValue()
          && !isNormalValue(property.getValueOrBuilder(), remainingRecursionAllowed)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Handles a key, else an entity, else a list; other values are returned unchanged, and a new
   * Value is built only when a part changed.
   */
  public final Value normalizeValue(Value value) {
    if (value.hasKeyValue()) {
      Key key = value.getKeyValue();
      Key normalizedKey = normalizeKey(key);
      if (normalizedKey != key) {
        Value.Builder valueBuilder = value.toBuilder();
        valueBuilder.setKeyValue(normalizedKey);
        value = valueBuilder.build();
      }
    } else if (value.hasEntityValue()) {
      Entity subEntity = value.getEntityValue();
      Entity entity;
      if (isNormalEntity(subEntity, 2)) {
        entity = subEntity;
      } else {
        entity = normalizeEntity(subEntity.toBuilder()).build();
      }
      if (entity != subEntity) {
        Value.Builder valueBuilder = value.toBuilder();
        valueBuilder.setEntityValue(entity);
        value = valueBuilder.build();
      }
    } else if (value.getListValueCount() > 0) {
      Value.Builder valueBuilder = null;
      // The builder is made on the first changed element, so an unchanged list returns the
      // original; for [k1, k2] where only k2 lacks a dataset id, only index 1 is replaced.
      for (int i = 0; i < value.getListValueCount(); i++) {
        Value subValue = value.getListValue(i);
        Value normalizedSubValue = normalizeValue(subValue);
        if (subValue != normalizedSubValue) {
          if (valueBuilder == null) {
            valueBuilder = value.toBuilder();
          }
          valueBuilder.setListValue(i, normalizedSubValue);
        }
      }
      if (valueBuilder != null) {
        value = valueBuilder.build();
      }
    }
    return value;
  }

  /**
   * Fixes the key and each property value on the builder, writing a property back only when
   * normalizeValue returned a different instance.
   */
  private EntityV4.Entity.Builder normalizeEntity(EntityV4.Entity.Builder entityBuilder) {
    if (entityBuilder.hasKey()) {
      entityBuilder.setKey(normalizeKey(entityBuilder.getKey()));
    }
    for (int i = 0; i < entityBuilder.getPropertyCount(); i++) {
      PropertyOrBuilder property = entityBuilder.getPropertyOrBuilder(i);
      if (property.hasValue()) {
        Value normalized = normalizeValue(property.getValue());
        if (normalized != property.getValue()) {
          entityBuilder.getPropertyBuilder(i).setValue(normalized);
        }
      }
    }
    return entityBuilder;
  }

  /**
   * Converts to the internal format if needed, treating the input as userFormat, then fills in
   * dataset ids; returns the original entity when neither step applies.
   */
  public final EntityV4.Entity normalizeEntity(
      EntityV4.Entity entity, EntityTranslator.Format userFormat) {
    EntityV4.Entity.Builder entityBuilder = null;
    if (!internalFormat.isCompatibleWith(entity)) {
      entityBuilder = entity.toBuilder();
      // The return value is not needed because the builder overload converts this builder in
      // place.
      internalFormat.convertIfFormat(entityBuilder, userFormat);
    }
    // Checks the converted builder when there is one, so the depth test sees internal-format data.
    if (!isNormalEntity(entityBuilder != null ? entityBuilder : entity, 2)) {
      if (entityBuilder == null) {
        entityBuilder = entity.toBuilder();
      }
      normalizeEntity(entityBuilder);
    }
    return entityBuilder != null ? entityBuilder.build() : entity;
  }

  /**
   * Created once per normalizer, so getKeyTransform always hands out the same Function bound to
   * this instance's default partition.
   */
  private final Function<Key,Key> keyTransform = new Function<Key,Key>() {
      @Override public Key apply(Key input) { return normalizeKey(input); }
    };

  public Function<Key,Key> getKeyTransform() {
    return keyTransform;
  }
}
