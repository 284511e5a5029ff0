/*
 * Declares a class with no fields or methods.
 */
package com.valdavio.tasks;

public class GetGroupSendDeatilsTask {
}
