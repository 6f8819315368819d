/*
 * Dashboard pin that points at a device through its integer contains value.
 */
package app.model.dashboard

class DashboardPinDevice(pinId:Int, val contains:Int):DashboardPin(pinId)
