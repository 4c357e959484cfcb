/*
 * Declares an empty class named app that has no members or behavior.
 */
package com.ixnonor.crafts.onboarding_activity

class app
