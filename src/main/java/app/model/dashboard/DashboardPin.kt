/*
 * Base for dashboard pins, carrying only the pin's integer id.
 */
package app.model.dashboard

abstract class DashboardPin(val pinId:Int)
