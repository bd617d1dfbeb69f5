package com.callavo.main.di

/**
 * What the start activity and its screens are built from.
 */
interface MainComponent
