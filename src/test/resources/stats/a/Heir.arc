package a;

// a super component that no model defines
component Heir extends c.Gone {
  port in Integer o;
}
