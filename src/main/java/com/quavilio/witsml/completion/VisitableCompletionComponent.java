/*
 * Marks an object that a visitor can walk; accept passes the visitor inward.
 */
package com.quavilio.witsml.completion;

public abstract interface VisitableCompletionComponent
{
   void accept(CompletionComponentVisitor visitor) throws Exception;
}
