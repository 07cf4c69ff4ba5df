package com.minolio.base.presentation.ssgtalk.database.entity;

/**
 * Common base of the talk database rows that SSGDBManager writes by reflection (Member,
 * Message_Recipient). It declares no fields: SSGDBManager.getContentValues reads only the row
 * class's own declared fields, so a field here would never reach the table.
 */
public abstract class EntityAbstract {
}
