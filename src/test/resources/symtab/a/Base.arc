package a;

component Base {
  port in Integer bi;
}
