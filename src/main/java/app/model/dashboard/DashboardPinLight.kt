/*
 * Dashboard pin with no data beyond its pin id.
 */
package app.model.dashboard

class DashboardPinLight(pinId:Int, ):DashboardPin(pinId)
