/*
 * Declares one top-level string constant, reachable from Java through ScreenKt.
 */
@file:JvmName("ScreenKt")

package app.ui.fragments

const val LAUNCHED_FROM_AVA = "launchedFromAVA"
