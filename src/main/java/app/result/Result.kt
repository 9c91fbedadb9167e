/*
 * Base of call outcomes; safeApiCall returns its subclasses.
 */
package app.result

abstract class Result<out T>
