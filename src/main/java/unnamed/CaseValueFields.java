/*
 * Immutable holder that pairs an int id with two reflective Field handles, a case field and a
 * value field. The getters return the same public final values.
 */
package unnamed;

import java.lang.reflect.Field;

public final class CaseValueFields {
  public final int id;
  public final Field caseField;
  public final Field valueField;

  public CaseValueFields(int id, Field caseField, Field valueField) {
    this.id = id;
    this.caseField = caseField;
    this.valueField = valueField;
  }

  public Field getCaseField() {
    return caseField;
  }

  public int getId() {
    return id;
  }

  public Field getValueField() {
    return valueField;
  }
}
