// Stands for an androidx.appcompat.widget interface (R8 name j.Z_2) that ForeignWordDao implements;
// R8 removed its methods from the implementing class.
package j;

public interface Z_2 {
}
