/*
 * Base for conversions where two objects are equal only when their runtime class names match,
 * ignoring case. revert returns its input unchanged unless a subclass overrides it.
 */
package com.quavilio.jgeo.welllog.model.data;

public abstract class cgAbstractConversion implements cgConversion {
    public final boolean equal(cgAbstractConversion cvt){
        if(cvt == null) return false;
        return this.getClass().getName().equalsIgnoreCase(cvt.getClass().getName());
     }
    
     public final boolean equals(Object o){
        if (o == null || !(o instanceof cgAbstractConversion)) {
            return false;
        }
        return  this.getClass().getName().equalsIgnoreCase(o.getClass().getName());
     }
     
     /**
      * Sums the name lengths of the class and every superclass up to Object. Equal classes give
      * equal sums, but different classes can collide.
      */
     public int hashCode(){
        Class<?> cls = this.getClass();
        int len = this.getClass().getName().length();
        while(cls.getSuperclass() != null) {
             cls = cls.getSuperclass();
             len += cls.getName().length(); 
        }
        return len;
     }
     public double revert(double value){
        
        return value;
     }


}
