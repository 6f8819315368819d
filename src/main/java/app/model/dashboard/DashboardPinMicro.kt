/*
 * Dashboard pin that, like the light pin, carries only its id.
 */
package app.model.dashboard

class DashboardPinMicro(pinId:Int, ):DashboardPin(pinId)
